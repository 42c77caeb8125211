/*
 * Adds a replaceable binding to a scoped view holder and exposes it through SurveyBindingState;
 * the field is public and mutable, so getBinding returns whatever was last assigned.
 */
package app.actions;

import kotlinx.coroutines.CoroutineScope;

/**
 * A view holder with its scope and the binding its view is bound with.
 */
public class SurveyBindingHolder extends ScopedViewHolder implements SurveyBindingState {
    public Object binding;

    public SurveyBindingHolder(CoroutineScope scope, Object binding) {
        super(scope);
        this.binding = binding;
    }

    @Override
    public Object getBinding() {
        return binding;
    }
}

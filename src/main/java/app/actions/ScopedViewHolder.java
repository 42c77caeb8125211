/*
 * Stores one coroutine scope, fixed at construction, for subclasses such as SurveyBindingHolder.
 */
package app.actions;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the coroutine scope that the work bound to a view runs in.
 */
public class ScopedViewHolder {
    public final CoroutineScope scope;

    public ScopedViewHolder(CoroutineScope scope) {
        this.scope = scope;
    }
}

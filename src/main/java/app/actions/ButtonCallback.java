/*
 * Survey action whose invoke closes the passed SurveyScreen with a null argument and then reports
 * SurveyResult.DONE; subclasses inherit this unchanged.
 */
package app.actions;

/** A click callback: it dismisses the screen it is given. The code gives its values no meaning. */
public class ButtonCallback implements SurveyAction {
    public ButtonCallback(int id, int arity, Object captured) {
    }

    @Override
    public Object invoke(Object screen) {
        ((SurveyScreen) screen).dismiss(null);
        return SurveyResult.DONE;
    }
}

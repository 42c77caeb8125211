/*
 * Definitions are appended to a plain list, so duplicates are kept and order follows registration.
 */
package app.actions;

import java.util.ArrayList;
import java.util.List;

/**
 * A module: the definitions registered in it, in order.
 */
public final class SurveyAnswerState {
    public final List<SurveyState> definitions = new ArrayList<>();
}

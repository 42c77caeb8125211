/*
 * Single function object whose integer step chooses one small action on its argument. Steps 0 to
 * 10 grow a SurveyState's question key list, 11 and 13 configure survey screens, 12 builds a
 * feedback question from a Context, 14 unwraps a config entry, 15 to 23 write into a
 * SurveyTextBuilder, and 24 onwards style a SurveySpannableBuilder. Steps chain by passing new
 * instances with other step numbers to the text helpers. The argument must have the type its step
 * expects, or the cast throws ClassCastException.
 */
package app.actions;

import android.content.Context;

import bitpit.launcher.R;
import bitpit.launcher.usage.survey.SurveyQuestionType;

import java.util.Collection;

public final class SurveyStepAction implements ObjectFunction {
    /**
     * Fixed at construction; it selects the switch branch on every call to apply.
     */
    public final int step;

    public SurveyStepAction(int i) {
        this.step = i;
    }

    @Override
    public final Object apply(Object t) {
        // Every step returns this marker except 12 and 14, which return an object they build or
        // unwrap.
        ReportKeys r = ReportKeys.DONE;
        switch (this.step) {
            case 0:
                SurveyState surveyState = (SurveyState) t;
                // The helper's result replaces the list field, so the new key is kept only through
                // this assignment.
                surveyState.questionKeys = SurveyListOps.addKey((Collection) surveyState.questionKeys, ClassKeyFactory.of(SurveyQuestionA.class));
                return r;
            case 1:
                SurveyState surveyState2 = (SurveyState) t;
                surveyState2.questionKeys = SurveyListOps.addKey((Collection) surveyState2.questionKeys, ClassKeyFactory.of(SurveyQuestionB.class));
                return r;
            case 2:
                SurveyState surveyState3 = (SurveyState) t;
                surveyState3.questionKeys = SurveyListOps.addKey((Collection) surveyState3.questionKeys, ClassKeyFactory.of(SurveyQuestionC.class));
                return r;
            case 3:
                SurveyState surveyState4 = (SurveyState) t;
                surveyState4.questionKeys = SurveyListOps.addKey((Collection) surveyState4.questionKeys, ClassKeyFactory.of(SurveyQuestionD.class));
                return r;
            case 4:
                SurveyState surveyState5 = (SurveyState) t;
                surveyState5.questionKeys = SurveyListOps.addKey((Collection) surveyState5.questionKeys, ClassKeyFactory.of(SurveyQuestionE.class));
                return r;
            case 5:
                // Step 5 only checks that the argument is a SurveyState and leaves it unchanged.
                SurveyState surveyState6 = (SurveyState) t;
                return r;
            case 6:
                SurveyState surveyState7 = (SurveyState) t;
                surveyState7.questionKeys = SurveyListOps.addKey((Collection) surveyState7.questionKeys, ClassKeyFactory.of(SurveyQuestionF.class));
                return r;
            case 7:
                SurveyState surveyState8 = (SurveyState) t;
                surveyState8.questionKeys = SurveyListOps.addKey((Collection) surveyState8.questionKeys, ClassKeyFactory.of(SurveyQuestionG.class));
                return r;
            case 8:
                SurveyState surveyState9 = (SurveyState) t;
                surveyState9.questionKeys = SurveyListOps.addKey((Collection) surveyState9.questionKeys, ClassKeyFactory.of(SurveyQuestionH.class));
                return r;
            case 9:
                SurveyState surveyState10 = (SurveyState) t;
                surveyState10.questionKeys = SurveyListOps.addKey((Collection) surveyState10.questionKeys, ClassKeyFactory.of(SurveyTag.class));
                return r;
            case 10:
                SurveyState surveyState11 = (SurveyState) t;
                surveyState11.questionKeys = SurveyListOps.addKey((Collection) surveyState11.questionKeys, ClassKeyFactory.of(SurveyQuestionI.class));
                return r;
            case 11:
                // Onboarding screen: title, timer icon, a message that names the count-me-in
                // button, and a no-thanks cancel button.
                SurveyScreen surveyScreen = (SurveyScreen) t;
                Context context = surveyScreen.context;
                surveyScreen.setTitle(context.getText(R.string.usage_breaker));
                SurveyScreenOps.setIcon(surveyScreen, R.drawable.ic_ip_act_timer, 6);
                SurveyScreenOps.setContent(surveyScreen, SurveyDialogs.buildOnboardingMessage(context, R.string.wi_survey_usage_breaker_onboarding_message, surveyScreen, 6, R.string.button_count_me_in), null, false, false, null, 62);
                SurveyScreenOps.setCancelButton(surveyScreen, context.getText(R.string.button_no_thanks), null, 6);
                return r;
            case 12:
                Context context2 = (Context) t;
                CharSequence text = context2.getText(R.string.survey_thanks_and_other_feedback_title);
                // The same title text is passed for two constructor arguments, with an empty
                // string beside them.
                return new SurveyFeedbackQuestion(SurveyQuestionType.USAGE_BREAKER_OTHER_FEEDBACK, "", text, text, null, null);
            case 13:
                // Permission screen: shield icon, a message built from the permission title and
                // usage-stats text, and a grant-permission button as content.
                SurveyScreen surveyScreen2 = (SurveyScreen) t;
                SurveyScreenOps.setIcon(surveyScreen2, R.drawable.ic_ip_act_shield, 2);
                Context context3 = surveyScreen2.context;
                SurveyScreenOps.setMessage(surveyScreen2, SurveyDialogs.buildPermissionMessage(context3, R.string.dialog_permission_required_title, surveyScreen2, R.string.usage_stats_permission_text), 6);
                SurveyScreenOps.setContent(surveyScreen2, context3.getText(R.string.button_grant_permission), null, false, false, null, 62);
                surveyScreen2.setIcon(null);
                return r;
            case 14:
                // Unwraps a config reference to its entry, with no other effect.
                return ((ConfigEntryRef) t).entry;
            case 15:
                // Reached from step 23: writes ':' inside a span, then adds a section run by step
                // 20, which writes another ':' and ends the line.
                SurveyTextBuilder surveyTextBuilder = (SurveyTextBuilder) t;
                surveyTextBuilder.startSpan();
                SurveyTextOps.append(surveyTextBuilder, ':');
                surveyTextBuilder.endSpan();
                SurveyTextOps.appendSection(surveyTextBuilder, new SurveyStepAction(20));
                return r;
            case 16:
                ((SurveyTextBuilder) t).append("z");
                return r;
            case 17:
                // Starts a three-step chain: "Z" is written with step 18, which opens a span and
                // adds a section for step 19, which closes the span and adds a section for step
                // 21, which ends the line.
                SurveyTextOps.appendWith((SurveyTextBuilder) t, "Z", new SurveyStepAction(18));
                return r;
            case 18:
                SurveyTextBuilder surveyTextBuilder2 = (SurveyTextBuilder) t;
                surveyTextBuilder2.startSpan();
                SurveyTextOps.appendSection(surveyTextBuilder2, new SurveyStepAction(19));
                return r;
            case 19:
                SurveyTextBuilder surveyTextBuilder4 = (SurveyTextBuilder) t;
                surveyTextBuilder4.endSpan();
                SurveyTextOps.appendSection(surveyTextBuilder4, new SurveyStepAction(21));
                return r;
            case 20:
                SurveyTextBuilder surveyTextBuilder3 = (SurveyTextBuilder) t;
                SurveyTextOps.append(surveyTextBuilder3, ':');
                surveyTextBuilder3.endLine();
                return r;
            case 21:
                ((SurveyTextBuilder) t).endLine();
                return r;
            case 22:
                ((SurveyTextBuilder) t).append("z");
                return r;
            case 23:
                // Writes "Z" and passes step 15 as the follow-up action, so the output continues
                // with the colon sequence traced at step 15.
                SurveyTextOps.appendWith((SurveyTextBuilder) t, "Z", new SurveyStepAction(15));
                return r;
            case 24:
                // Builds styled text in a fixed order: spans from SurveySpanAction steps, a link
                // span, a default color span through step 25, a hyphen and space through steps 26
                // and 27, underline and default styling through steps 28 and 29, then bold and
                // italic spans around the colon literals.
                SurveySpannableBuilder surveySpannableBuilder = (SurveySpannableBuilder) t;
                SurveyTextOps.applyToSpans(surveySpannableBuilder, new ObjectFunction[]{new SurveySpanAction(3)}, new SurveySpanAction(8));
                surveySpannableBuilder.addSpan(new SurveySpanEntry(new SurveyLinkSpan(1)));
                SurveyTextOps.applyToSpans(surveySpannableBuilder, new ObjectFunction[]{new SurveySpanAction(9)}, new SurveySpanAction(10));
                SurveyTextOps.applyToSpans(surveySpannableBuilder, new ObjectFunction[]{new SurveySpanAction(11)}, new SurveyStepAction(25));
                SurveyTextOps.applyToSpans(surveySpannableBuilder, new ObjectFunction[]{new SurveyStepAction(26)}, new SurveyStepAction(27));
                SurveyTextOps.applyToSpans(surveySpannableBuilder, new ObjectFunction[]{new SurveyStepAction(28)}, new SurveyStepAction(29));
                SurveyTextOps.append(surveySpannableBuilder, ' ');
                surveySpannableBuilder.appendSpan(new SurveySpanEntry(new SurveyBoldSpan()));
                SurveyTextOps.append(surveySpannableBuilder, ':');
                surveySpannableBuilder.appendSpan(new SurveySpanEntry(new SurveyItalicSpan()));
                SurveyTextOps.appendWith(surveySpannableBuilder, ":0", new SurveySpanAction(4));
                SurveyDialogs.appendText(surveySpannableBuilder, " ");
                SurveyTextOps.applyToSpans(surveySpannableBuilder, new ObjectFunction[]{new SurveySpanAction(5), new SurveySpanAction(6)}, new SurveySpanAction(7));
                return r;
            case 25:
                SurveySpannableBuilder surveySpannableBuilder2 = (SurveySpannableBuilder) t;
                // The getClass() result is unused; the call only throws NullPointerException when
                // the builder is null.
                surveySpannableBuilder2.getClass();
                surveySpannableBuilder2.addSpan(new SurveySpanEntry(new SurveyColorSpan(SurveyColorSet.DEFAULT)));
                return r;
            case 26:
                SurveyTextOps.append((SurveySpannableBuilder) t, '-');
                return r;
            case 27:
                SurveyTextOps.append((SurveySpannableBuilder) t, ' ');
                return r;
            case 28:
                ((SurveySpannableBuilder) t).getClass();
                ((SurveySpannableBuilder) t).addSpan(new SurveySpanEntry(new SurveyUnderlineSpan()));
                return r;
            // Covers step 29 as used by step 24, and any step number not listed above.
            default:
                ((SurveySpannableBuilder) t).getClass();
                SurveyDialogs.buildDefault((SurveySpannableBuilder) t);
                return r;
        }
    }
}

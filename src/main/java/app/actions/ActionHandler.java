/*
 * Dispatches on an int id fixed at construction: invoke casts its argument to the type that id
 * expects and performs one of many unrelated actions, such as building dialog screens, writing
 * JSON pieces, pruning survey item lists, clearing a database table, testing single characters or
 * adding time-format pieces. Ids without a case fall to a default that turns a Locale into a
 * language tag. Several cases build further ActionHandler instances (ids 13, 14 and 26) and pass
 * them on as callbacks, so those ids must keep their current meanings. Any throwable from a case,
 * checked or not, leaves invoke unchanged through sneakyThrow.
 */
package app.actions;

import bitpit.launcher.R;

import java.util.Locale;
import java.util.Map;

/**
 * The id never changes after construction, so each instance always runs the same branch; an
 * argument of the wrong type for that branch fails its cast with ClassCastException.
 */
public final class ActionHandler implements SurveyAction {
    public final int id;

    public ActionHandler(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object arg) {
        // The whole switch sits inside the try so that any throwable from a cast, a screen call or
        // the SQL statement is rethrown as-is rather than wrapped.
        try {
            Object result;
            // Only case 8 writes this flag; every other branch leaves it false and ignores it.
            boolean matches = false;
            switch (id) {
            // Side-effect cases like this one return the shared SurveyResult.DONE marker instead
            // of a computed value.
            case 25:
                ((Stoppable)arg).stop();
                result = SurveyResult.DONE;
                break;
            case 24: {
                JsonOptions options = (JsonOptions)arg;
                options.sessionStarted = true;
                options.flag = true;
                options.enabled = true;
                result = SurveyResult.DONE;
                break;
            }
            // Formats a map entry as a JSON member: the key is written by
            // JsonStrings.appendString, then a colon, then the value's toString.
            case 23: {
                Map.Entry entry = (Map.Entry)arg;
                String key = (String)entry.getKey();
                JsonValue value = (JsonValue)entry.getValue();
                StringBuilder builder = new StringBuilder();
                JsonStrings.appendString(key, builder);
                result = builder.append(':').append(value).toString();
                break;
            }
            // Registers five names in order, each paired with a deferred descriptor whose
            // DescriptorProvider id runs 13 through 17.
            case 22: {
                JsonBuilder builder = (JsonBuilder)arg;
                builder.invoke("JsonPrimitive", new DeferredDescriptor(new DescriptorProvider(13)));
                builder.invoke("JsonNull", new DeferredDescriptor(new DescriptorProvider(14)));
                builder.invoke("JsonLiteral", new DeferredDescriptor(new DescriptorProvider(15)));
                builder.invoke("JsonObject", new DeferredDescriptor(new DescriptorProvider(16)));
                builder.invoke("JsonArray", new DeferredDescriptor(new DescriptorProvider(17)));
                result = SurveyResult.DONE;
                break;
            }
            // Adds four definitions to the same answer state, each wrapping a SurveyState keyed by
            // a class and given its own DefinitionFactory id. The two bound entries also pass
            // ActionHandler 13 and 14, whose cases below strip BoundComponentType and
            // BoundServiceType items from a SurveyState.
            case 12: {
                SurveyAnswerState answerState = (SurveyAnswerState)arg;
                DefinitionOps.addAll(new DefinitionEntry(answerState, PreferenceWriter.create(new SurveyState(ClassKeyFactory.of(ModuleComponent.class), null, new DefinitionFactory(14), 1), answerState)), null);
                DefinitionOps.addAll(new DefinitionEntry(answerState, PreferenceWriter.create(new SurveyState(ClassKeyFactory.of(ModuleService.class), null, new DefinitionFactory(15), 1), answerState)), null);
                DefinitionOps.addAll(new DefinitionEntry(answerState, PreferenceWriter.create(new SurveyState(ClassKeyFactory.of(BoundComponent.class), null, new DefinitionFactory(12), 1), answerState)), new ActionHandler(13));
                DefinitionOps.addAll(new DefinitionEntry(answerState, PreferenceWriter.create(new SurveyState(ClassKeyFactory.of(BoundService.class), null, new DefinitionFactory(13), 1), answerState)), new ActionHandler(14));
                result = SurveyResult.DONE;
                break;
            }
            // Builds the message first because the preview binder needs it; the screen is
            // dismissed only after its view and dialog have been set up.
            case 18: {
                SurveyScreen surveyScreen = (SurveyScreen)arg;
                CharSequence message = SurveyDialogs.message(surveyScreen.context, R.string.pref_switch_launcher, surveyScreen, R.string.niagara_launcher);
                surveyScreen.setView(R.layout.dialog_content_shortcut_preview, new ShortcutPreviewBinder(new PreviewCallback(2, 1, null), message));
                SurveyScreenOps.showDialog(surveyScreen, SurveyDialogs.messageWithArgs(surveyScreen.context, R.string.error_shortcut_not_default, surveyScreen, 6, R.string.button_okay), null, false, false, null, 62);
                surveyScreen.dismiss(null);
                result = SurveyResult.DONE;
                break;
            }
            // Sets the loading title and loading state before show(), so the screen appears
            // already in its loading form.
            case 17: {
                SurveyScreen surveyScreen = (SurveyScreen)arg;
                surveyScreen.setTitle(surveyScreen.context.getText(R.string.loading));
                SurveyScreenOps.showLoading(surveyScreen);
                surveyScreen.show();
                result = SurveyResult.DONE;
                break;
            }
            // Cases 20 and 19 share one layout (title, icon, retry dialog, not-now negative
            // button) and differ only in the title and message resources.
            case 20: {
                SurveyScreen surveyScreen = (SurveyScreen)arg;
                surveyScreen.setTitle(surveyScreen.context.getText(R.string.button_set_as_default));
                SurveyScreenOps.setIcon(surveyScreen, R.drawable.ic_ip_act_home, 2);
                SurveyScreenOps.showDialog(surveyScreen, SurveyDialogs.messageWithArgs(surveyScreen.context, R.string.set_default_launcher_failed_to_set_dialog_message, surveyScreen, 6, R.string.purchase_failed_button_retry), null, false, false, null, 62);
                SurveyScreenOps.addNegative(surveyScreen, surveyScreen.context.getText(R.string.button_not_now), null, 6);
                result = SurveyResult.DONE;
                break;
            }
            case 19: {
                SurveyScreen surveyScreen = (SurveyScreen)arg;
                surveyScreen.setTitle(surveyScreen.context.getText(R.string.set_default_launcher_failed_to_set_dialog_title_v2));
                SurveyScreenOps.setIcon(surveyScreen, R.drawable.ic_ip_act_home, 2);
                SurveyScreenOps.showDialog(surveyScreen, SurveyDialogs.messageWithArgs(surveyScreen.context, R.string.set_default_launcher_failed_to_set_dialog_message_v2, surveyScreen, 6, R.string.purchase_failed_button_retry), null, false, false, null, 62);
                SurveyScreenOps.addNegative(surveyScreen, surveyScreen.context.getText(R.string.button_not_now), null, 6);
                result = SurveyResult.DONE;
                break;
            }
            case 16: {
                SurveyScreen surveyScreen = (SurveyScreen)arg;
                SurveyScreenOps.showMessage(surveyScreen, SurveyDialogs.message(surveyScreen.context, R.string.account_please_enter_email, surveyScreen, R.string.invite_provide_email), 6);
                SurveyScreenOps.showDialog(surveyScreen, surveyScreen.context.getText(R.string.button_continue), null, false, false, null, 62);
                result = SurveyResult.DONE;
                break;
            }
            // Unlike case 16, this dialog attaches a DialogCallback and passes 30 instead of 62 as
            // the final argument.
            case 15: {
                SurveyScreen surveyScreen = (SurveyScreen)arg;
                SurveyScreenOps.showMessage(surveyScreen, SurveyDialogs.message(surveyScreen.context, R.string.invite_accepting_failed_title, surveyScreen, R.string.invite_accepting_failed_restricted), 6);
                SurveyScreenOps.showDialog(surveyScreen, surveyScreen.context.getText(R.string.button_learn_more), null, false, false, new DialogCallback(3, 2, null), 30);
                result = SurveyResult.DONE;
                break;
            }
            case 14: {
                SurveyState state = (SurveyState)arg;
                // The list returned by removeOfType is assigned back to state.items, so later
                // readers see the pruned list.
                state.items = SurveyListOps.removeOfType(state.items, ClassKeyFactory.of(BoundServiceType.class));
                result = SurveyResult.DONE;
                break;
            }
            case 13: {
                SurveyState state = (SurveyState)arg;
                state.items = SurveyListOps.removeOfType(state.items, ClassKeyFactory.of(BoundComponentType.class));
                result = SurveyResult.DONE;
                break;
            }
            // Deletes every row of table Oc; the finally block closes the statement even when
            // execute throws, and that throwable then goes out through sneakyThrow.
            case 21: {
                Database database = (Database)arg;
                SqlStatement statement = database.compileStatement("DELETE FROM Oc");
                try {
                    statement.execute();
                }
                finally {
                    statement.close();
                }

                result = SurveyResult.DONE;
                break;
            }
            case 11: {
                char character = (char)arg;
                // ':' directly follows '9' in ASCII, so this is true only for the digits '0' to
                // '9'; for example '5' gives true and ':' gives false.
                result = '0' <= character && character < ':';
                break;
            }
            case 10: {
                // Cases 9 and 10 are identical.
                result = (char)arg == ':';
                break;
            }
            case 9: {
                result = (char)arg == ':';
                break;
            }
            case 8: {
                char character = (char)arg;
                // Accepts 'T' and 't'; anything else stays false.
                if(character == 'T') {
                    matches = true;
                }
                else if(character == 't') {
                    matches = true;
                }

                result = matches;
                break;
            }
            case 7: {
                // Cases 6 and 7 are identical.
                result = (char)arg == '-';
                break;
            }
            case 6: {
                result = (char)arg == '-';
                break;
            }
            // Cases 5 and 4 are identical: each resolves the secondary box background drawable
            // against the host's view and wraps it in a BackgroundSpec.
            case 5: {
                result = BackgroundSpec.of(KoinApp.resolve(((ViewHost)arg).view, R.drawable.box_background_secondary));
                break;
            }
            case 4: {
                result = BackgroundSpec.of(KoinApp.resolve(((ViewHost)arg).view, R.drawable.box_background_secondary));
                break;
            }
            case 3: {
                // Returns the holder's answer field as it stands, without checking or copying it.
                result = ((SurveyAnswerHolder)arg).answer;
                break;
            }
            case 2: {
                ((Invalidatable)arg).invalidate();
                result = SurveyResult.DONE;
                break;
            }
            case 1: {
                if(arg == null) {
                    throw null;
                }

                throw new ClassCastException();
            }
            case 0: {
                SurveyScreen surveyScreen = (SurveyScreen)arg;
                // Sets a fixed title and a message saying that no vibrator was found.
                surveyScreen.setTitle("Haptics Playground");
                SurveyScreenOps.showMessage(surveyScreen, "No vibrator found", 6);
                result = SurveyResult.DONE;
                break;
            }
            case 28: {
                // Builds a time fragment of colon, seconds, then an optional part supplied by
                // ActionHandler 26, which adds a dot and the second fraction.
                TimeFormatBuilder formatBuilder = (TimeFormatBuilder)arg;
                FormatBuilderOps.appendChar(formatBuilder, ':');
                formatBuilder.appendSeconds();
                FormatBuilderOps.optional(formatBuilder, new ActionHandler(26));
                result = SurveyResult.DONE;
                break;
            }
            case 27: {
                TimeFormatBuilder formatBuilder = (TimeFormatBuilder)arg;
                result = SurveyResult.DONE;
                break;
            }
            case 26: {
                TimeFormatBuilder formatBuilder = (TimeFormatBuilder)arg;
                FormatBuilderOps.appendChar(formatBuilder, '.');
                formatBuilder.appendSecondFraction();
                result = SurveyResult.DONE;
                break;
            }
            default: {
                // Any id without its own case lands here and expects a Locale; for example
                // Locale.US gives "en-US".
                result = ((Locale)arg).toLanguageTag();
            }
            }

            return result;
        }
        catch(Throwable thrown) {
            // sneakyThrow always throws, so this throw statement never runs; it only lets the
            // catch block end with a throw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no conversion takes place and the original
        // throwable propagates with its own type.
        throw (T) thrown;
    }
}

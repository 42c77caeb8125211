/*
 * Runs one of thirty fixed actions picked by the integer given at construction, all through the
 * single apply method. Each branch casts the argument to the type that action expects and then
 * does one of three things: it returns a computed value, it fills a builder or screen by side
 * effect, or it reads or clears the Purchase table. Side-effect branches return NoResult.INSTANCE.
 * There is no shared mutable state; the only field is the action code, so one instance always runs
 * the same branch.
 */
package app.actions;

import android.content.Context;
import android.os.VibrationEffect.Composition;

import bitpit.launcher.R;

import java.util.ArrayList;

public final class ActionDispatcher implements StateRoute {
    /**
     * Selects the switch branch in apply. Codes 0–28 have their own cases, and every other value,
     * including negatives, runs the default dialog branch.
     */
    public final int action;

    public ActionDispatcher(int i) {
        this.action = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Shared return value for branches that only act on their argument and have nothing to
        // report.
        NoResult done = NoResult.INSTANCE;
        switch (this.action) {
            case 0:
                ItemHolder itemHolder = (ItemHolder) obj;
                // Builds the prefix "position 3: '" for an item at position 3, then hands it to
                // Texts.wrap with the label text and a closing quote character.
                return Texts.wrap(new StringBuilder("position ")
                        .append(itemHolder.position)
                        .append(": '"), (String) itemHolder.label.getLabel(), '\'');

            case 1:
                // Returns the entry's own snapshot; this branch does nothing else.
                return ((PurchaseEntry) obj).snapshot();

            case 2:
                final StepBuilder steps = (StepBuilder) obj;

                Timing.Companion.getClass();
                // Adds two steps in order, a quick rise with int argument 0 and then a click with
                // 10. Each step passes a float, a VibrationEffect.Composition primitive id and an
                // int to addStep.
                steps.addStep(0.1F, Composition.PRIMITIVE_QUICK_RISE, 0);
                steps.addStep(0.33F, Composition.PRIMITIVE_CLICK, 10);
                return done;

            case 3:
                final StepBuilder steps2 = (StepBuilder) obj;

                Timing.Companion.getClass();
                steps2.addStep(0.2F, Composition.PRIMITIVE_TICK, 0);
                return done;

            case 4:
                final StepBuilder steps3 = (StepBuilder) obj;

                Timing.Companion.getClass();
                steps3.addStep(0.1F, Composition.PRIMITIVE_SPIN, 0);
                return done;

            case 5:
                final StepBuilder steps4 = (StepBuilder) obj;

                Timing.Companion.getClass();
                // The only branch with two steps whose first int argument is nonzero: a slow rise
                // with 100, then a quick fall with 0.
                steps4.addStep(0.1F, Composition.PRIMITIVE_SLOW_RISE, 100);
                steps4.addStep(0.1F, Composition.PRIMITIVE_QUICK_FALL, 0);
                return done;

            case 6:
                final StepBuilder steps5 = (StepBuilder) obj;

                Timing.Companion.getClass();
                steps5.addStep(0.3F, Composition.PRIMITIVE_TICK, 180);
                return done;

            case 7:
                final StepBuilder steps6 = (StepBuilder) obj;

                Timing.Companion.getClass();
                steps6.addStep(0.1F, Composition.PRIMITIVE_CLICK, 10);
                return done;

            case 8:
                final StepBuilder steps7 = (StepBuilder) obj;

                Timing.Companion.getClass();
                steps7.addStep(0.1F, Composition.PRIMITIVE_SPIN, 100);
                return done;

            case 9:
                final SurveyScreen screen = (SurveyScreen) obj;

                // Shows the email prompt text, then adds the Continue button with no callback.
                // Both calls pass their int flags unchanged to SurveyScreenOps.
                SurveyScreenOps.showText(screen, SurveyDialogs.buildMessage(screen.context, R.string.account_please_enter_email, screen, R.string.invite_provide_email), 6);
                SurveyScreenOps.addButton(screen, screen.context.getText(R.string.button_continue), null, false, false, null, 62);
                return done;

            case 10:
                final SurveyScreen screen2 = (SurveyScreen) obj;

                // Sets the loading title and the loading state first, so the screen already shows
                // them while reload runs.
                screen2.setTitle(screen2.context.getText(R.string.loading));
                SurveyScreenOps.showLoading(screen2);
                screen2.reload();
                return done;

            case 11:
                final StepBuilder steps8 = (StepBuilder) obj;

                Timing.Companion.getClass();
                steps8.addStep(0.2F, Composition.PRIMITIVE_THUD, 0);
                return done;

            case 12:
                Database db = (Database) obj;

                // Reads every Purchase row into a new list. An empty table yields an empty list,
                // not null.
                final RowCursor cursor = db.query("SELECT * FROM Purchase");
                ArrayList<PurchaseEntry> list;
                try {
                    // Column positions are looked up once by name before the loop, so each row
                    // read uses plain indexes.
                    int index = CursorUtil.columnIndex(cursor, "purchase_token");
                    int index2 = CursorUtil.columnIndex(cursor, "sku");
                    int index3 = CursorUtil.columnIndex(cursor, "purchase_time");
                    int index4 = CursorUtil.columnIndex(cursor, "order_id");
                    int index5 = CursorUtil.columnIndex(cursor, "jwt");
                    int index6 = CursorUtil.columnIndex(cursor, "flags");
                    list = new ArrayList<>();
                    while (cursor.moveToNext()) {
                        final PurchaseEntry element = new PurchaseEntry(
                                cursor.getString(index),
                                cursor.getString(index2),
                                cursor.getLong(index3),
                                cursor.getString(index4),
                                cursor.isNull(index5) ? null : cursor.getString(index5),
                                (int) cursor.getLong(index6));
                        list.add(element);
                    }
                } finally {
                    // Closing in finally releases the cursor even when a column lookup or row read
                    // throws; in that case the exception propagates and no list is returned.
                    cursor.close();
                }
                return list;

            case 13:
                // Performs the same read as action 12 and builds the same PurchaseEntry list,
                // taking the Database straight from the argument.
                final RowCursor cursor2 = ((Database) obj).query("SELECT * FROM Purchase");
                ArrayList<PurchaseEntry> list2;
                try {
                    int index7 = CursorUtil.columnIndex(cursor2, "purchase_token");
                    int index8 = CursorUtil.columnIndex(cursor2, "sku");
                    int index9 = CursorUtil.columnIndex(cursor2, "purchase_time");
                    int index10 = CursorUtil.columnIndex(cursor2, "order_id");
                    int index11 = CursorUtil.columnIndex(cursor2, "jwt");
                    int index12 = CursorUtil.columnIndex(cursor2, "flags");
                    list2 = new ArrayList<>();
                    while (cursor2.moveToNext()) {
                        final PurchaseEntry element2 = new PurchaseEntry(
                                cursor2.getString(index7),
                                cursor2.getString(index8),
                                cursor2.getLong(index9),
                                cursor2.getString(index10),
                                cursor2.isNull(index11) ? null : cursor2.getString(index11),
                                (int) cursor2.getLong(index12));
                        list2.add(element2);
                    }
                } finally {
                    cursor2.close();
                }
                return list2;

            case 14:
                // Runs the delete through query. The cursor is stepped once, and then closed in
                // finally whether or not that step throws.
                final RowCursor cursor3 = ((Database) obj).query("DELETE FROM Purchase");
                try {
                    cursor3.moveToNext();
                } finally {
                    cursor3.close();
                }
                return done;

            case 15:
                final StepBuilder steps9 = (StepBuilder) obj;

                Timing.Companion.getClass();
                steps9.addStep(0.1F, Composition.PRIMITIVE_SPIN, 0);
                return done;

            case 16:
                final SurveyScreen screen3 = (SurveyScreen) obj;

                // Shows the gift-redeemed title and message as one text block; no button is added
                // here.
                SurveyScreenOps.showText(screen3, SurveyDialogs.buildMessage(screen3.context, R.string.invite_gift_redeeming_success_pro_dialog_title, screen3, R.string.invite_gift_redeeming_success_pro_dialog_message), 6);
                return done;

            case 17:
                // Unboxes any Number held by the Ratio. For example, 1 or 1.5 gives true and 0.99
                // gives false; a null value throws.
                return ((Number) ((Ratio) obj).value).doubleValue() >= 1.0;

            case 18:
                // Computes 0.34·x⁷ + 0.00128. For x = 1 this gives 0.34128, and for x = 0.5 it
                // gives 0.34/128 + 0.00128 = 0.00393625. A null argument throws on unboxing.
                return Math.pow((Double) obj, 7) * 0.34 + 0.00128;

            case 19:
                ((Task) obj).execute();
                return done;

            case 20:
                final ProStatus s = (ProStatus) obj;

                // True only when the status is both purchased and not expired. A purchased but
                // expired status gives false.
                return s.isPurchased() && !s.isExpired();

            case 21:
                final Keyed keyed = (Keyed) obj;

                // Returns whatever Lookup.find gives for the key, unchanged, including a null
                // result.
                return Lookup.find(keyed.key);

            case 22:
                final SurveyScreen screen4 = (SurveyScreen) obj;
                final Context context = screen4.context;
                screen4.setTitle(context.getText(R.string.restricted_settings_title));
                SurveyScreenOps.setIcon(screen4, R.drawable.ic_ip_act_lock, 6);
                // The main button's text is the restricted-settings message with a link to the
                // article, and it carries a ButtonCallback. The secondary button added next has no
                // callback.
                SurveyScreenOps.addButton(screen4, SurveyDialogs.buildMessageWithLink(context, R.string.restricted_settings_message, screen4, 6, R.string.read_article), null, false, false, new ButtonCallback(3, 6, null), 30);
                SurveyScreenOps.addSecondaryButton(screen4, context.getText(R.string.i_read_the_article), null, 6);
                return done;

            case 23:
                ((Flagged) obj).flagged = true;
                return done;

            case 24:
                // Adds 65536 to the size that Layout.instance reports for the given argument,
                // using int arithmetic.
                return Layout.instance.sizeOf(2147418112) + 65536;

            case 25:
                // Returns true only for a null argument; it never casts or dereferences obj.
                return obj == null;

            case 26:
                final DefaultLauncherDialog dialog = (DefaultLauncherDialog) obj;
                final Context context2 = dialog.context;
                dialog.setTitle(context2.getText(R.string.onboarding_select_as_default_dialog_title), null);
                // Each option gets a fresh Object, so no two options share one. Options with no
                // description pass 884, while those with a description, as in actions 27 to 29,
                // pass 880.
                SurveyScreenOps.addOption(dialog, new Object(), context2.getText(R.string.set_default_launcher_dialog_try_as_new_home_description), null, dialog.getIcon(R.drawable.ic_ip_act_home), null, false, 884);
                SurveyScreenOps.addOption(dialog, new Object(), context2.getText(R.string.set_default_launcher_dialog_revert_back_description_v2), null, dialog.getIcon(R.drawable.ic_ip_act_replay), null, false, 884);
                SurveyScreenOps.addPrimaryButton(dialog, context2.getText(R.string.button_switch), null, 6);
                // The cancel button is added last, after the primary Switch button, in every
                // dialog branch.
                dialog.addCancelButton(context2.getText(R.string.button_i_am_unsure), null);
                return done;

            case 27:
                final DefaultLauncherDialog dialog2 = (DefaultLauncherDialog) obj;
                final Context context3 = dialog2.context;
                dialog2.setTitle(context3.getText(R.string.almost_done), null);
                // Unlike action 26, this dialog adds a subtitle before its three described
                // options.
                SurveyScreenOps.setSubtitle(dialog2, context3.getText(R.string.set_default_launcher_dialog_description), false, 14);
                SurveyScreenOps.addOption(dialog2, new Object(), context3.getText(R.string.set_default_launcher_dialog_new_home_title), context3.getText(R.string.set_default_launcher_dialog_new_home_description), dialog2.getIcon(R.drawable.ic_ip_act_home), null, false, 880);
                SurveyScreenOps.addOption(dialog2, new Object(), context3.getText(R.string.set_default_launcher_dialog_launch_apps_title), context3.getText(R.string.set_default_launcher_dialog_launch_apps_description), dialog2.getIcon(R.drawable.ic_ip_act_launch), null, false, 880);
                SurveyScreenOps.addOption(dialog2, new Object(), context3.getText(R.string.set_default_launcher_dialog_revert_back_title), context3.getText(R.string.set_default_launcher_dialog_revert_back_description), dialog2.getIcon(R.drawable.ic_ip_act_replay), null, false, 880);
                SurveyScreenOps.addPrimaryButton(dialog2, context3.getText(R.string.button_set_as_default), null, 6);
                dialog2.addCancelButton(context3.getText(R.string.button_i_am_unsure), null);
                return done;

            case 28:
                final DefaultLauncherDialog dialog3 = (DefaultLauncherDialog) obj;
                final Context context4 = dialog3.context;
                dialog3.setTitle(context4.getText(R.string.set_default_launcher_unsure_dialog_title_v2), null);
                SurveyScreenOps.setSubtitle(dialog3, context4.getText(R.string.set_default_launcher_unsure_dialog_message_v2), false, 14);
                SurveyScreenOps.addOption(dialog3, new Object(), context4.getText(R.string.set_default_launcher_unsure_dialog_try_for_today_title), context4.getText(R.string.set_default_launcher_unsure_dialog_try_for_today_description), dialog3.getIcon(R.drawable.ic_ip_act_bell), null, false, 880);
                // The saved-home-screen option has no description, so it passes 884 like the
                // options in action 26.
                SurveyScreenOps.addOption(dialog3, new Object(), context4.getText(R.string.set_default_launcher_unsure_dialog_old_home_screen_saved), null, dialog3.getIcon(R.drawable.ic_ip_act_floppy_disk), null, false, 884);
                SurveyScreenOps.addPrimaryButton(dialog3, context4.getText(R.string.button_try_for_today), null, 6);
                dialog3.addCancelButton(context4.getText(R.string.button_not_now), null);
                return done;

            default:
                // Handles every code not listed above. A non-DefaultLauncherDialog argument throws
                // ClassCastException at this cast.
                final DefaultLauncherDialog dialog4 = (DefaultLauncherDialog) obj;
                final Context context5 = dialog4.context;
                dialog4.setTitle(context5.getText(R.string.set_default_launcher_unsure_dialog_title), null);
                SurveyScreenOps.setSubtitle(dialog4, context5.getText(R.string.set_default_launcher_unsure_dialog_message), false, 14);
                SurveyScreenOps.addOption(dialog4, new Object(), context5.getText(R.string.get_a_reminder), context5.getText(R.string.set_default_launcher_unsure_dialog_reminder_description), dialog4.getIcon(R.drawable.ic_ip_act_bell), null, false, 880);
                SurveyScreenOps.addOption(dialog4, new Object(), context5.getText(R.string.set_default_launcher_dialog_revert_back_title), context5.getText(R.string.set_default_launcher_dialog_revert_back_description), dialog4.getIcon(R.drawable.ic_ip_act_replay), null, false, 880);
                SurveyScreenOps.addPrimaryButton(dialog4, context5.getText(R.string.button_set_as_default), null, 6);
                dialog4.addCancelButton(context5.getText(R.string.button_not_now), null);
                return done;
        }
    }
}

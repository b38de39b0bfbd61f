/*
 * Supplies the content drawn inside the buttons of the term screens, as one three-argument lambda
 * whose branch is fixed at construction by lambdaIndex. Each call receives a scope as p1, the
 * Composer as p2 and an int flag word as p3. If the flags and the composer allow skipping, it
 * skips to the end of the group. Otherwise it draws one of three things: a string resource as
 * text, an add icon followed by text, or a loading indicator. Every branch returns Unit.INSTANCE,
 * and any index outside 0 to 28 falls to the default, which draws the cancel label.
 */
package unnamed;

import kotlin.Unit;

import app.galdario.R;

/**
 * Button contents of the term screens; {@code lambdaIndex} selects which one is drawn.
 */
public final class ButtonContentLambda implements ComposeLambda {

    /**
     * Set once in the constructor and never changed, so one instance always draws the same
     * content. Several indices share a label: 0, 6, 8, 11, 14 and the default all show cancel, 5
     * and 28 show save, and 7 and 10 show delete.
     */
    private final int lambdaIndex;

    /**
     * Draws the selected button content, or skips it when the composer allows skipping.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Read into a local once, so the switch below dispatches on a single value per call.
        int index = this.lambdaIndex;
        // The shared return value of every branch, whether it drew or skipped.
        Unit unit = Unit.INSTANCE;
        // Branches 0 to 26 and 28 expect a ButtonRowScope in p1, and branch 27 expects a
        // LoadingScope. Each branch casts p1 and p2 first, so a caller passing the wrong types
        // gets a ClassCastException before anything is drawn.
        switch (index) {
            case 0: {
                // The scope is cast only for its type check; the drawing below does not use it.
                ButtonRowScope row = (ButtonRowScope)p1;
                Composer composer = (Composer)p2;
                // Skips only when bit value 16 is set and bit value 1 is clear in p3, and the
                // composer reports that it may skip. For p3 = 16, 16 & 17 = 16, so it can skip.
                // For p3 = 17 the result is 17 and for p3 = 0 it is 0, so both always draw. p3
                // must be a Number, since it is unboxed here.
                if ((((Number)p3).intValue() & 17) == 16 && composer.getSkipping()) {
                    // In the skip case nothing is drawn and the branch goes straight to returning
                    // unit.
                    composer.skipToGroupEnd();
                } else {
                    // Resolves the cancel label through StringResources with the composer and
                    // passes it to TextComposable.text. The arguments are the same as in every
                    // text-only branch: null and zero values for the rest, 0 for the two ints
                    // after the composer, and 131070 as the last.
                    TextComposable.text(StringResources.stringResource(R.string.cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 1: {
                ButtonRowScope row = (ButtonRowScope)p1;
                Composer composer = (Composer)p2;
                if ((((Number)p3).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Emits the add icon before the label. The text in this branch also gets a
                    // modifier built from ModifierCompanion.INSTANCE and 8.0F, and passes 48 and
                    // 131068 where the other text calls pass 0 and 131070.
                    IconKt.icon(StateFlows.addIcon(), null, null, 0L, composer, 48, 12);
                    // The add_term label is the only text call in the class that passes a modifier
                    // instead of null.
                    TextComposable.text(StringResources.stringResource(R.string.add_term, composer),
                            androidx.compose.foundation.layout.c.k(ModifierCompanion.INSTANCE, 8.0F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null,
                            0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131068);
                }
                return unit;
            }
            case 2: {
                ButtonRowScope row = (ButtonRowScope)p1;
                Composer composer = (Composer)p2;
                if ((((Number)p3).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Differs from case 0 only in the resource: close instead of cancel.
                    TextComposable.text(StringResources.stringResource(R.string.close, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 3: {
                ButtonRowScope row = (ButtonRowScope)p1;
                Composer composer = (Composer)p2;
                if ((((Number)p3).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Emits the same add icon as case 1, but its add_meeting_term label uses the
                    // default text arguments, with no modifier.
                    IconKt.icon(StateFlows.addIcon(), null, null, 0L, composer, 48, 12);
                    TextComposable.text(StringResources.stringResource(R.string.add_meeting_term, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 4: {
                ButtonRowScope row = (ButtonRowScope)p1;
                Composer composer = (Composer)p2;
                if ((((Number)p3).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Draws the term_context_preview label; the skip check and the argument layout
                    // match the other text-only branches.
                    TextComposable.text(StringResources.stringResource(R.string.term_context_preview, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 5: {
                ButtonRowScope row = (ButtonRowScope)p1;
                Composer composer = (Composer)p2;
                if ((((Number)p3).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Draws the same save label as case 28. The two indices produce identical
                    // output but are separate branches, so editing one does not change the other.
                    TextComposable.text(StringResources.stringResource(R.string.save, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 6: {
                ButtonRowScope row = (ButtonRowScope)p1;
                Composer composer = (Composer)p2;
                if ((((Number)p3).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposable.text(StringResources.stringResource(R.string.cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 7: {
                ButtonRowScope row = (ButtonRowScope)p1;
                Composer composer = (Composer)p2;
                if ((((Number)p3).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Draws the delete label, which case 10 also produces.
                    TextComposable.text(StringResources.stringResource(R.string.delete, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 8: {
                ButtonRowScope row = (ButtonRowScope)p1;
                Composer composer = (Composer)p2;
                if ((((Number)p3).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposable.text(StringResources.stringResource(R.string.cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 9: {
                ButtonRowScope row = (ButtonRowScope)p1;
                Composer composer = (Composer)p2;
                if ((((Number)p3).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Cases 9, 12, 13, 16, 17 and 23 draw the term_topic labels: keep as terms,
                    // keep reviewed, replace reviewed, regenerate, request more and detach.
                    TextComposable.text(StringResources.stringResource(R.string.term_topic_keep_as_terms, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 10: {
                ButtonRowScope row = (ButtonRowScope)p1;
                Composer composer = (Composer)p2;
                if ((((Number)p3).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposable.text(StringResources.stringResource(R.string.delete, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 11: {
                ButtonRowScope row = (ButtonRowScope)p1;
                Composer composer = (Composer)p2;
                if ((((Number)p3).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposable.text(StringResources.stringResource(R.string.cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 12: {
                ButtonRowScope row = (ButtonRowScope)p1;
                Composer composer = (Composer)p2;
                if ((((Number)p3).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposable.text(StringResources.stringResource(R.string.term_topic_keep_reviewed, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 13: {
                ButtonRowScope row = (ButtonRowScope)p1;
                Composer composer = (Composer)p2;
                if ((((Number)p3).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposable.text(StringResources.stringResource(R.string.term_topic_replace_reviewed, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 14: {
                ButtonRowScope row = (ButtonRowScope)p1;
                Composer composer = (Composer)p2;
                if ((((Number)p3).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposable.text(StringResources.stringResource(R.string.cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 15: {
                ButtonRowScope row = (ButtonRowScope)p1;
                Composer composer = (Composer)p2;
                if ((((Number)p3).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Draws the retry label; only this branch uses R.string.retry.
                    TextComposable.text(StringResources.stringResource(R.string.retry, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 16: {
                ButtonRowScope row = (ButtonRowScope)p1;
                Composer composer = (Composer)p2;
                if ((((Number)p3).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposable.text(StringResources.stringResource(R.string.term_topic_regenerate, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 17: {
                ButtonRowScope row = (ButtonRowScope)p1;
                Composer composer = (Composer)p2;
                if ((((Number)p3).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposable.text(StringResources.stringResource(R.string.term_topic_request_more, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 18: {
                ButtonRowScope row = (ButtonRowScope)p1;
                Composer composer = (Composer)p2;
                if ((((Number)p3).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Cases 18 to 22 draw the selection actions: select all, select none, accept
                    // selected, reject selected and merge selected.
                    TextComposable.text(StringResources.stringResource(R.string.select_all, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 19: {
                ButtonRowScope row = (ButtonRowScope)p1;
                Composer composer = (Composer)p2;
                if ((((Number)p3).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposable.text(StringResources.stringResource(R.string.select_none, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 20: {
                ButtonRowScope row = (ButtonRowScope)p1;
                Composer composer = (Composer)p2;
                if ((((Number)p3).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposable.text(StringResources.stringResource(R.string.accept_selected, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 21: {
                ButtonRowScope row = (ButtonRowScope)p1;
                Composer composer = (Composer)p2;
                if ((((Number)p3).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposable.text(StringResources.stringResource(R.string.reject_selected, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 22: {
                ButtonRowScope row = (ButtonRowScope)p1;
                Composer composer = (Composer)p2;
                if ((((Number)p3).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposable.text(StringResources.stringResource(R.string.merge_selected, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 23: {
                ButtonRowScope row = (ButtonRowScope)p1;
                Composer composer = (Composer)p2;
                if ((((Number)p3).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposable.text(StringResources.stringResource(R.string.term_topic_detach, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 24: {
                ButtonRowScope row = (ButtonRowScope)p1;
                Composer composer = (Composer)p2;
                if ((((Number)p3).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Cases 24 to 26 draw the single-term actions accept_term, reject_term and
                    // edit_term.
                    TextComposable.text(StringResources.stringResource(R.string.accept_term, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 25: {
                ButtonRowScope row = (ButtonRowScope)p1;
                Composer composer = (Composer)p2;
                if ((((Number)p3).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposable.text(StringResources.stringResource(R.string.reject_term, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 26: {
                ButtonRowScope row = (ButtonRowScope)p1;
                Composer composer = (Composer)p2;
                if ((((Number)p3).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposable.text(StringResources.stringResource(R.string.edit_term, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 27: {
                // The only branch that expects a LoadingScope in p1. It uses the same skip check
                // but draws no text.
                LoadingScope scope = (LoadingScope)p1;
                Composer composer = (Composer)p2;
                if ((((Number)p3).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Shows the loading indicator with default arguments and no string resource,
                    // so its output does not depend on any label.
                    LoadingIndicator.show(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
                }
                return unit;
            }
            case 28: {
                ButtonRowScope row = (ButtonRowScope)p1;
                Composer composer = (Composer)p2;
                if ((((Number)p3).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposable.text(StringResources.stringResource(R.string.save, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            // Reached for any index other than 0 to 28, including negative ones. It draws cancel
            // and still requires a ButtonRowScope in p1.
            default: {
                ButtonRowScope row = (ButtonRowScope)p1;
                Composer composer = (Composer)p2;
                if ((((Number)p3).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposable.text(StringResources.stringResource(R.string.cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
        }
    }

    /**
     * Any int is accepted. Values outside 0 to 28 are not rejected here; they are routed to the
     * default branch each time the content is drawn.
     */
    public ButtonContentLambda(int p1) {
        this.lambdaIndex = p1;
    }
}

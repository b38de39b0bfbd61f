/*
 * Two composable lambdas over a TermTopic, chosen by kind. Kind 0 fills a column with the language
 * pair and a disclaimer, adds a progress row while generation is pending, and shows an error line
 * after a failure. Any other kind draws a button label that reads Retry after an error and
 * Generate otherwise. Both skip when the flags and the composer allow it.
 */
package unnamed;

import kotlin.Unit;

import app.galdario.R;

import java.util.ArrayList;

public final class TopicGenerationLambda implements ComposeLambda {
    public final int kind;
    public final TermTopic viewModel;

    public TopicGenerationLambda(TermTopic termTopic, int i) {
        this.kind = i;
        this.viewModel = termTopic;
    }

    @Override // unnamed.ComposeLambda
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        TermStatus error = TermStatus.ERROR;
        TermTopic viewModel = this.viewModel;
        switch (i) {
            case 0:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Integer) obj3).intValue();
                columnScope.getClass();
                // When the masked flags equal 16 and the composer is skipping, the previous output
                // is kept through skipToGroupEnd.
                if ((flags & 17) != 16 || !composer.getSkipping()) {
                    ArrayList list = viewModel.spokenLanguages;
                    TopicGeneration generation = viewModel.generation;
                    TermStatus status = generation.status;
                    // The mapper is created only when the remembered slot still holds EMPTY, i.e.
                    // on the first composition; later passes reuse it.
                    Object spokenMapper = composer.rememberedValue();
                    EmptyValue empty = ComposeEmptyKeys.EMPTY;
                    if (spokenMapper == empty) {
                        spokenMapper = new ToStringMapper(10);
                        composer.updateRememberedValue(spokenMapper);
                    }
                    String spoken = ListExtensions.joinToString(list, null, null, null, (Callback2) spokenMapper, 31);
                    ArrayList list2 = viewModel.targetLanguages;
                    Object targetMapper = composer.rememberedValue();
                    if (targetMapper == empty) {
                        targetMapper = new ToStringMapper(11);
                        composer.updateRememberedValue(targetMapper);
                    }
                    // Builds spoken languages joined, an arrow, then target languages joined,
                    // shown in the muted text color.
                    String languagePair = ComposeNodeInit.concat(spoken, " \u2192 ", ListExtensions.joinToString(list2, null, null, null, (Callback2) targetMapper, 31));
                    CompositionLocalKey appColorsLocal = AppColorsLocal.LOCAL_APP_COLORS;
                    TextComposable.text(languagePair, null, ((AppColors) composer.consume(appColorsLocal)).mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    TextComposable.text(StringResources.stringResource(R.string.term_topic_ai_disclaimer, composer), null, ((AppColors) composer.consume(appColorsLocal)).mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    // Each branch opens a replace group with its own key, even when it is empty.
                    // This keeps the slot layout distinct between the pending and not-pending
                    // states.
                    if (status == TermStatus.PENDING) {
                        composer.startReplaceGroup(2039041140);
                        RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(AlignmentCompanion.START, Alignments.CENTER_VERTICALLY, composer, 48);
                        int keyHash = composer.compositeKeyHash;
                        CompositionLocalValues localValues = composer.currentLocalValues();
                        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                        Modifier modifier = ModifierMaterializer.materialize(composer, modifierCompanion);
                        UiNodeCompanionHolder.companion.getClass();
                        ComposeNodeFactory composeNodeFactory = ComposeNodeCompanion.CONSTRUCTOR;
                        // Emits the row node inline: it is created when inserting and reused
                        // otherwise, then its measure policy, local values, key hash and modifier
                        // are set.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(composeNodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.set(composer, ComposeNodeCompanion.SET_MEASURE_POLICY, rowPolicy);
                        ComposeUpdater.set(composer, ComposeNodeCompanion.SET_LOCAL_VALUES, localValues);
                        ComposeNodeKey composeNodeKey = ComposeNodeCompanion.SET_COMPOSITE_KEY_HASH;
                        // The key hash is written only on insert or when the remembered value
                        // differs, which avoids redundant updates.
                        if (composer.inserting || !ChatMessageComposables.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposeNodeInit.applyCompositeKeyHash(keyHash, composer, keyHash, composeNodeKey);
                        }
                        ComposeUpdater.set(composer, ComposeNodeCompanion.SET_MODIFIER, modifier);
                        // Spinner with 8 dp of end padding, separating it from the text.
                        ProgressIndicators.circular(androidx.compose.foundation.layout.PaddingKt.padding(modifierCompanion, 0.0f, 0.0f, 8.0f, 0.0f, 11), 0L, 0.0f, 0L, 0, composer, 6, 30);
                        TextComposable.text(StringResources.stringResource(R.string.term_topic_generating_background, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                        // The first endGroup closes the row node and the second the replace group
                        // opened for the pending state.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(2039332323);
                        composer.endGroup(false);
                    }
                    if (status == error) {
                        composer.startReplaceGroup(2039426780);
                        // An errorCode equal to "term_topic_limit" selects the limit message; any
                        // other code shows the generic failure text.
                        TextComposable.text(StringResources.stringResource(ChatMessageComposables.areEqual(generation.errorCode, "term_topic_limit") ? R.string.term_topic_limit : R.string.term_topic_generation_failed, composer), null, ((AppColors) composer.consume(appColorsLocal)).errorText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(2039925539);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                RowScope rowScope = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int flags2 = ((Integer) obj3).intValue();
                rowScope.getClass();
                if ((flags2 & 17) != 16 || !composer2.getSkipping()) {
                    // Shows the retry label when the status is ERROR and the generate label for
                    // every other status.
                    TextComposable.text(StringResources.stringResource(viewModel.generation.status == error ? R.string.retry : R.string.term_topic_generate, composer2), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}

/*
 * Composable lambda whose behaviour is fixed by the constructor used: mode 0 renders a topic card,
 * mode 1 renders the candidate review section, and mode 2 handles a chosen concept. The three
 * constructors take the same four values in different orders. Modes 0 and 1 pass candidatesState
 * into the callbacks they remember. Mode 2 clears candidatesState before handing the concept,
 * selected text and context to the stored perform callback.
 */
package unnamed;

import app.galdario.GaldaRioApp;
import app.galdario.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ReviewTopicContent implements ComposeLambda {
    public final ValueState candidatesState;
    public final GaldaRioApp app;
    public final TermTopic topic;
    public final Holder actionState;
    public final int mode;

    /**
     * Sets mode 2, which the default branch of invoke handles.
     */
    public ReviewTopicContent(Holder actionState, ValueState candidatesState, GaldaRioApp app, TermTopic topic) {
        this.mode = 2;
        this.topic = topic;
        this.actionState = actionState;
        this.app = app;
        this.candidatesState = candidatesState;
    }

    // The mode selects which branch of invoke runs.
    public ReviewTopicContent(TermTopic topic, ValueState candidatesState, Holder actionState, GaldaRioApp app) {
        // Mode 1 runs the candidate review branch.
        this.mode = 1;
        this.topic = topic;
        this.candidatesState = candidatesState;
        this.actionState = actionState;
        this.app = app;
    }

    /**
     * Mode 0 runs the topic card branch.
     */
    public ReviewTopicContent(TermTopic topic, Holder actionState, GaldaRioApp app, ValueState candidatesState) {
        this.mode = 0;
        this.topic = topic;
        this.actionState = actionState;
        this.app = app;
        this.candidatesState = candidatesState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        EmptyKey emptyKey = ComposeEmptyKeys.EMPTY;
        switch (mode) {
            case 0: {
                LayoutScope scope = (LayoutScope) p1;
                UiComposer composer = (UiComposer) p2;
                int i = (Integer) p3;
                // A null scope fails with NullPointerException before anything is composed.
                scope.getClass();
                // The branch skips only when bit 0x10 of i is set, bit 0x01 is clear and the
                // composer allows skipping; e.g. i = 16 may skip, while i = 17 always renders.
                if (!((0x11 & i) == 16 && composer.skipping())) {
                    // A new CardLambda is built on every run, while the candidates callback is
                    // remembered once with no keys.
                    CardLambda card = new CardLambda(1, actionState, topic, app);
                    Object candidatesCallback = composer.rememberedValue();
                    if (candidatesCallback == emptyKey) {
                        candidatesCallback = new CandidatesLambda(candidatesState, 19);
                        composer.updateRememberedValue(candidatesCallback);
                    }
                    TopicCards.TopicCard(topic, card, (Clock2) candidatesCallback, composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                LayoutScope scope = (LayoutScope) p1;
                UiComposer composer = (UiComposer) p2;
                int i = (Integer) p3;
                scope.getClass();
                if (((0x11 & i) == 16) && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String title = StringResources.stringResource(R.string.term_topic_review_candidates, composer);
                    // The text style comes from the AppTheme read through LocalContentColor.
                    TypographyStyle style = ((AppTheme) composer.consume(LocalContentColor.INSTANCE)).textStyle;
                    Object semanticsBlock = composer.rememberedValue();
                    if (semanticsBlock == emptyKey) {
                        semanticsBlock = new SelectionLambda(9);
                        composer.updateRememberedValue(semanticsBlock);
                    }
                    Callback2 clearAndSetSemantics = (Callback2) semanticsBlock;
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    TextComposable.Text(title, SemanticsModifiers.semantics(companion, false, clearAndSetSemantics), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65532);
                    Set candidates = (Set) candidatesState.getValue();
                    ArrayList concepts = topic.concepts;
                    // The selection store is rebuilt when changedValue reports candidatesState as
                    // changed; otherwise the remembered one is reused.
                    boolean candidatesChanged = composer.changedValue(candidatesState);
                    Object store = composer.rememberedValue();
                    if (candidatesChanged || store == emptyKey) {
                        store = new CandidateSelectionLambda(candidatesState, 1);
                        composer.updateRememberedValue(store);
                    }
                    // TopicLists receives the current candidate set and the topic's concepts, plus
                    // a mode 0 CardLambda and TopicActionLambda modes 0 and 1, all built fresh on
                    // each run.
                    TermTopicUtils.TopicLists(candidates, concepts, (zf1) store, new CardLambda(0, actionState, topic, app), new TopicActionLambda(0, actionState, topic, app), new TopicActionLambda(1, actionState, topic, app), composer, 0);
                }
                return UnitValue.INSTANCE;
            }
            default: {
                String concept = (String) p1;
                List selectedText = (List) p2;
                List context = (List) p3;
                // All three arguments are null-checked before any state is touched.
                concept.getClass();
                selectedText.getClass();
                context.getClass();
                // Candidates are cleared before the action is dispatched.
                candidatesState.setValue(null);
                Object perform = actionState.value;
                // Fails through throwNotInitialized when actionState holds no perform callback; by
                // then the candidates have already been cleared.
                if (perform == null) {
                    ChatMessageComposables.throwNotInitialized("perform");
                    throw null;
                }
                ((Callback2) perform).invoke(new MultiStateSuspendLambda(app, topic, concept, selectedText, context, null, 15));
                return UnitValue.INSTANCE;
            }
        }
    }
}

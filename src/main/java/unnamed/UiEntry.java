package unnamed;

import app.galdario.GaldaRioApp;

/**
 * R8 merged the animation AnimatedContent composable with the app's application accessor into this
 * holder. AnimatedContent shows the transition's target content at once (animations jump to their
 * target), keyed by the content key so each destination keeps its own remembered state.
 */
public final class UiEntry {
    private UiEntry() {
    }

    /** The scope AnimatedContent hands its content (AnimatedContentScope). */
    private static final ModifierType CONTENT_SCOPE = new ModifierType() {
        @Override
        public String toString() {
            return "AnimatedContentScope";
        }
    };

    /** Transition.AnimatedContent(modifier, transitionSpec, contentAlignment, contentKey, content). */
    public static void animatedContent(TransitionState transition, Modifier modifier, kotlin.jvm.functions.Function1 transitionSpec,
            Object contentAlignment, Object contentKey, Object content, ag0 composer, int changed) {
        final Object target = transition.getTargetState();
        final Object key = contentKey instanceof kotlin.jvm.functions.Function1
                ? ((kotlin.jvm.functions.Function1) contentKey).invoke(target) : target;
        WidgetNodes.emit(composer, "Layout", modifier, null, null, true, null, null, null, (c, ch) -> {
            ag0 composer1 = (ag0) c;
            composer1.startMovableGroup(-1, key);
            ((kotlin.jvm.functions.Function4) content).invoke(CONTENT_SCOPE, target, composer1, 0);
            composer1.endMovableGroup();
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The running application. */
    public static GaldaRioApp app() {
        return GaldaRioApp.current;
    }
}

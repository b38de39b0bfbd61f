// Stand-in for NavHost's AnimatedContent transitionSpec under the name ContentTransformLambda: the enter and exit transitions of a change
// of entry, and its z-index (a pop goes under the entry it leaves, a push above).
package unnamed;

import java.util.Map;

public final class ContentTransformLambda implements Action1 {
    /** ContentTransform: the target's enter, the initial's exit, the target's z-index and the size transform. */
    public static final class Transform {
        public final Object enter;
        public final Object exit;
        public final float zIndex;
        public final Object sizeTransform;

        public Transform(Object enter, Object exit, float zIndex, Object sizeTransform) {
            this.enter = enter;
            this.exit = exit;
            this.zIndex = zIndex;
            this.sizeTransform = sizeTransform;
        }
    }

    public final Map zIndices;
    public final StateFlowHolder navigator;
    public final kotlin.jvm.functions.Function1 enter;
    public final kotlin.jvm.functions.Function1 exit;
    public final kotlin.jvm.functions.Function1 size;
    public final ValueSource visibleEntries;
    public final ValueSource inPredictiveBack;

    public ContentTransformLambda(Map zIndices, StateFlowHolder navigator, kotlin.jvm.functions.Function1 enter,
            kotlin.jvm.functions.Function1 exit, kotlin.jvm.functions.Function1 size, ValueSource visibleEntries, ValueSource inPredictiveBack) {
        this.zIndices = zIndices;
        this.navigator = navigator;
        this.enter = enter;
        this.exit = exit;
        this.size = size;
        this.visibleEntries = visibleEntries;
        this.inPredictiveBack = inPredictiveBack;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke(Object scopeObject) {
        Scope scope = (Scope) scopeObject;
        BackStackEntry initial = (BackStackEntry) scope.getInitialState();
        BackStackEntry target = (BackStackEntry) scope.getTargetState();
        Object initialZ = zIndices.get(initial.id);
        float initialZIndex = initialZ instanceof Float ? (Float) initialZ : 0f;
        boolean popping = (Boolean) inPredictiveBack.getValue() || (Boolean) navigator.active.getValue();
        float targetZIndex = target.id.equals(initial.id) ? initialZIndex : popping ? initialZIndex - 1f : initialZIndex + 1f;
        zIndices.put(target.id, targetZIndex);
        return new Transform(enter.invoke(scope), exit.invoke(scope), targetZIndex, size.invoke(scope));
    }
}

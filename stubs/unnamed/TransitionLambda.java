// Stand-in for NavHost's remembered enter (kind 0) and exit (kind 1) transition blocks under the name TransitionLambda: the pop transition while popping or in a back gesture, else the plain one.
package unnamed;

public final class TransitionLambda implements Action1 {
    public final StateFlowHolder navigator;
    public final kotlin.jvm.functions.Function1 popTransition;
    public final kotlin.jvm.functions.Function1 transition;
    public final ValueSource inPredictiveBack;
    public final int kind;

    public TransitionLambda(StateFlowHolder navigator, kotlin.jvm.functions.Function1 popTransition, kotlin.jvm.functions.Function1 transition,
            ValueSource inPredictiveBack, int kind) {
        this.navigator = navigator;
        this.popTransition = popTransition;
        this.transition = transition;
        this.inPredictiveBack = inPredictiveBack;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        boolean popping = (Boolean) navigator.active.getValue() || (Boolean) inPredictiveBack.getValue();
        return (popping ? popTransition : transition).invoke(scope);
    }
}

// Stand-in for NavHost's PredictiveBackHandler block under the name ProgressLambda: follows the back gesture's progress, and when it completes pops the top entry.
package unnamed;

import java.util.List;

public final class ProgressLambda implements Action2 {
    public final ScreenNavigator navigator;
    public final ValueSource backStack;
    public final FloatValue progress;
    public final ValueHolder inPredictiveBack;
    public final int flags;

    public ProgressLambda(ScreenNavigator navigator, ValueSource backStack, FloatValue progress, ValueHolder inPredictiveBack,
            Object continuation, int flags) {
        this.navigator = navigator;
        this.backStack = backStack;
        this.progress = progress;
        this.inPredictiveBack = inPredictiveBack;
        this.flags = flags;
    }

    /** (backEvents, continuation): the gesture's events are not kept (animations jump), so a back press pops at once. */
    @Override
    public Object invoke(Object backEvents, Object continuation) {
        List<?> stack = (List<?>) backStack.getValue();
        inPredictiveBack.setValue(Boolean.FALSE);
        if (stack.size() > 1) {
            navigator.popBackStack((BackStackEntry) stack.get(stack.size() - 1), false);
        }
        return kotlin.Unit.INSTANCE;
    }
}

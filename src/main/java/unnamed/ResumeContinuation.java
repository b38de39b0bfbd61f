/*
 * Keeps the state of ThresholdAnimator.animateCurrent across suspension: the animator it runs on
 * is fixed at construction, and invokeSuspend stores the resumed value, sets the sign bit of label
 * and re-enters animateCurrent with this continuation.
 */
package unnamed;

public final class ResumeContinuation extends Continuation2 {
    public ThresholdAnimator animator;
    public Object result;
    public int label;
    public final ThresholdAnimator stateMachine;

    public ResumeContinuation(ThresholdAnimator thresholdAnimator, Continuation2 continuation2) {
        super(continuation2);
        this.stateMachine = thresholdAnimator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.animateCurrent(this);
    }
}

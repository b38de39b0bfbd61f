/*
 * Keeps the coroutine state of one Transform.scan call. invokeSuspend stores the result, sets the
 * sign bit of label and re-enters scan with null, false and this object.
 */
package unnamed;

public final class ScanContinuation extends Continuation2 {
    public CounterState update;
    public Object result;
    public int label;
    public final Transform transform;

    public ScanContinuation(Transform transform, Continuation2 completion) {
        super(completion);
        this.transform = transform;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.transform.scan(null, false, this);
    }
}

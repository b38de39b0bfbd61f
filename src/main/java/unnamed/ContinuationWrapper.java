/*
 * Stores the resume value, sets the sign bit of label, and calls owner.n(0L, 0L, this) again,
 * passing itself as the continuation.
 */
package unnamed;

public final class ContinuationWrapper extends Continuation2 {

    public final qo owner;
    public Object result;
    public int label;

    public ContinuationWrapper(final qo owner, final Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return this.owner.n(0L, 0L, this);
    }
}

/*
 * Saves the suspended locals for Transform.run. invokeSuspend records the resumed value in input,
 * sets the top bit of state and re-enters run with false and this object.
 */
package unnamed;

import java.io.Serializable;

public final class StreamContinuation extends Continuation2 {
    public boolean flag;
    public Object input;
    public Holder pending;
    public int count;
    public Object firstValue;
    public Object secondValue;
    public Serializable serialValue;
    public int state;
    public final Transform owner;

    public StreamContinuation(Transform transform, Continuation2 continuation) {
        super(continuation);
        this.owner = transform;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.input = object;
        this.state |= Integer.MIN_VALUE;
        return this.owner.run(false, this);
    }
}

/*
 * Read-only view over an eg4: getValue and b forward to it, and b then reports
 * ok0.COROUTINE_SUSPENDED.
 */
package unnamed;

public final class zq3 implements cg4, ka1, gh1 {
    public final eg4 i;

    @Override
    public final ka1 a(kotlin.coroutines.CoroutineContext context, int capacity, kotlinx.coroutines.channels.BufferOverflow onBufferOverflow) {
        // Returns itself only under DROP_OLDEST with capacity 0, 1 or -2. For example, capacity 1
        // returns this, while capacity 3 goes to vx4.O.
        if ((capacity < 0 || capacity >= 2) && capacity != -2 || onBufferOverflow != s00.DROP_OLDEST) {
            return vx4.O(this, context, capacity, onBufferOverflow);
        }
        return this;
    }

    @Override
    public final Object b(la1 collector, aj0 completion) {
        this.i.b(collector, completion);
        return ok0.COROUTINE_SUSPENDED;
    }

    public zq3(eg4 i) {
        this.i = i;
    }

    @Override
    public final Object getValue() {
        return this.i.getValue();
    }
}

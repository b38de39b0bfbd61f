/*
 * Resumable frame for a suspended collect call on an EventChannel. When resumed, it stores the
 * incoming result, marks itself as resumed and re-enters channel.collect with itself as the
 * continuation.
 */
package unnamed;

public final class CoroutineContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final EventChannel channel;

    public CoroutineContinuation(EventChannel eventChannel, Continuation2 continuation2) {
        super(continuation2);
        this.channel = eventChannel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the label so the state machine resumes instead of starting over
        this.label |= Integer.MIN_VALUE;
        Object collect = this.channel.collect(null, 0, 0L, this);
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A suspension marker passes through unchanged so the caller suspends too; any other value
        // is wrapped in Result2.
        return collect == coroutineSingletons ? coroutineSingletons : new Result2(collect);
    }
}

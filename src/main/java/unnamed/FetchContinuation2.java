/*
 * Resumption object for AutoVoiceSession.computeSalience. It keeps the session, a completion
 * continuation, and fields for lists, maps, an iterator and counters. On resume it stores the
 * result and calls computeSalience again, passing itself.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class FetchContinuation2 extends Continuation2 {
    public List pending;
    public List results;
    public List items;
    public int position;
    public long offset;
    public List batch;
    public Map index;
    public Iterator iterator;
    public List chunks;
    public List remaining;
    public Object result;
    public int labelBits;
    public final AutoVoiceSession this$0;

    public FetchContinuation2(AutoVoiceSession session, Continuation2 completion) {
        super(completion);
        this.this$0 = session;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the low bits of labelBits
        // unchanged.
        this.labelBits |= Integer.MIN_VALUE;
        return this.this$0.computeSalience(0L, this);
    }
}

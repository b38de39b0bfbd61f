/*
 * Suspension frame for MeetingAiClient.translateLines, holding a pending adapter and a list across
 * resumptions. On resume it stores the result, sets the sign bit of state and calls translateLines
 * again with itself as the continuation.
 */
package unnamed;

import java.util.List;

public final class SuspendContinuation6 extends Continuation2 {
    public int state;
    public Object result;
    public final MeetingAiClient owner;
    public PlatformAdapter pending;
    public List items;

    public SuspendContinuation6(MeetingAiClient owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.translateLines(null, null, null, null, null, this);
    }
}

/*
 * Holds resumption state for owner.fetchSummaryText. On resume it stores the result, sets the
 * label's top bit and calls fetchSummaryText again with 0L and itself.
 */
package unnamed;

public final class DelayContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final MeetingAssistant owner;

    public DelayContinuation(MeetingAssistant owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchSummaryText(0L, this);
    }
}

/*
 * Keeps the suspended locals for MeetingSyncService.clearAccount. invokeSuspend saves the resumed
 * value, sets the top bit of state and calls clearAccount again with this object, passing null as
 * its second argument.
 */
package unnamed;

public final class PagingContinuation extends Continuation2 {
    public String name;
    public Object result;
    public int state;
    public MeetingSyncService target;
    public final MeetingSyncService source;

    public PagingContinuation(MeetingSyncService meetingSyncService, Continuation2 continuation) {
        super(continuation);
        this.source = meetingSyncService;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.state |= Integer.MIN_VALUE;
        return MeetingSyncService.clearAccount(this.source, null, this);
    }
}

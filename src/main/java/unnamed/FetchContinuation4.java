/*
 * Keeps the coroutine state of MeetingSyncService.syncMeetings for one call. The public fields
 * hold its locals across suspensions, and invokeSuspend resumes the call by passing this object
 * back in.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class FetchContinuation4 extends Continuation2 {
    public MeetingSyncService targetService;
    public String key;
    public Map cache;
    public SyncItem firstItem;
    public SyncItem secondItem;
    public Object pending;
    public Iterator iterator;
    public long elapsed;
    public long endTime;
    public long startTime;
    public int count;
    public int index;
    public Object result;
    public int label;
    public final MeetingSyncService service;

    public FetchContinuation4(MeetingSyncService service, Continuation2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, keeping the lower bits, before re-entering syncMeetings with
        // null and zero arguments and this continuation.
        this.label |= Integer.MIN_VALUE;
        return MeetingSyncService.syncMeetings(this.service, null, 0L, 0L, null, this);
    }
}

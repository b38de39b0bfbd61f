/*
 * Holds the suspended locals of AutoVoiceSession.refreshBannerState. invokeSuspend stores the
 * resumed value in result, marks state, and calls that method again with this object so it can
 * continue.
 */
package unnamed;

import java.io.Serializable;
import java.util.LinkedHashMap;

public final class FetchContinuation3 extends Continuation2 {
    public String text;
    public LinkedHashMap firstMap;
    public LinkedHashMap secondMap;
    public BoxedValue firstRef;
    public BoxedValue secondRef;
    public Serializable serialValue;
    public long longValue;
    public Object result;
    public int state;
    public final AutoVoiceSession owner;

    public FetchContinuation3(AutoVoiceSession recordingSession, Continuation2 continuation) {
        super(continuation);
        this.owner = recordingSession;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets only the top bit to mark a resumed call; the lower bits stay unchanged.
        this.state |= Integer.MIN_VALUE;
        return this.owner.refreshBannerState(this);
    }
}

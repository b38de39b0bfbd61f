package unnamed;

import android.content.Context;

/**
 * The audience floor bar's action on one listener (kind 1): the listener, given by user id, is
 * removed from the shared session.
 */
public final class FloorContextLambda implements Callback2 {
    public final AutoVoiceSession session;
    public final Context context;
    public final int kind;

    public FloorContextLambda(AutoVoiceSession session, Context context, int kind) {
        this.session = session;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object userId) {
        this.session.kickAudienceListener((String) userId);
        return kotlin.Unit.INSTANCE;
    }
}

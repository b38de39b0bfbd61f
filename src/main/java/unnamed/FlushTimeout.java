package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Fires when an opened socket did not become ready in time: the audio buffered before it is
 * released to it anyway.
 */
public final class FlushTimeout implements Function0<Object> {
    public final CloudSpeechSession session;
    public final int kind;
    public final WebSocketSession socket;

    public FlushTimeout(CloudSpeechSession session, int kind, WebSocketSession socket) {
        this.session = session;
        this.kind = kind;
        this.socket = socket;
    }

    @Override
    public Object invoke() {
        session.releaseBuffered(socket, "timeout");
        return kotlin.Unit.INSTANCE;
    }
}

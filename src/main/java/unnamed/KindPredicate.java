package unnamed;

import java.util.Map;

/**
 * The voice sample cache's tests over its clients (a Map.Entry of key and ClientState), by kind:
 * 18 the client keeps stored chunks, 19 pending chunks, 20 a retry clip, 21 a reference clip. Kind
 * 25 maps a Request to its request id.
 */
public final class KindPredicate implements Callback2 {
    public final int kind;

    public KindPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 18:
                return Boolean.valueOf(!client(p0).chunks.isEmpty());
            case 19:
                return Boolean.valueOf(!client(p0).pendingChunks.isEmpty());
            case 20:
                return Boolean.valueOf(client(p0).retryClip != null);
            case 21:
                return Boolean.valueOf(client(p0).referenceClip != null);
            case 25:
                return Integer.valueOf(((Request) p0).requestId);
            default:
                throw new IllegalStateException("no predicate " + this.kind);
        }
    }

    private static ClientState client(Object entry) {
        return (ClientState) ((Map.Entry) entry).getValue();
    }
}

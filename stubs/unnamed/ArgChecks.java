// Stand-in for OkHttp's builder argument checks, merged with the event-listener factory a websocket client gets
// (kind 11: every call gets EventListener.NONE).
package unnamed;

public final class ArgChecks implements okhttp3.EventListener.Factory {
    public final int kind;

    public ArgChecks(int kind) {
        this.kind = kind;
    }

    @Override
    public okhttp3.EventListener create(okhttp3.Call call) {
        return okhttp3.EventListener.NONE;
    }

    /** Rejects an argument: throws IllegalArgumentException with the message followed by the value. */
    public static void fail(String message, Object value) {
        throw new IllegalArgumentException(message + value);
    }
}

// Stand-in for a class R8 merged from several small classes of (value, kind, other): kind 20 is the saver listSaver builds (Compose saveable), kind 14 the OkHttp callback of a websocket's connecting call (value: the WebSocketSession), other kinds keep their two values for their callers.
package unnamed;

public final class ColorScheme2 implements StatusHolder, okhttp3.Callback {
    /** The first value: listSaver's save function for kind 20. */
    public final Object value;
    public final int kind;
    /** The second value: listSaver's restore function for kind 20. */
    public final Object other;

    public ColorScheme2(Object value, int kind, Object other) {
        this.value = value;
        this.kind = kind;
        this.other = other;
    }

    /** Saver.save (kind 20): the list the save function makes of the value; the list must be saveable as a whole. */
    @Override
    public Object save(Object original) {
        Object saved = ((kotlin.jvm.functions.Function2) value).invoke(null, original);
        return saved == null ? null : new java.util.ArrayList<>((java.util.List) saved);
    }

    /** Saver.restore (kind 20): the value the restore function makes of the saved list. */
    @Override
    public Object restore(Object saved) {
        return ((kotlin.jvm.functions.Function1) other).invoke(saved);
    }

    /** okhttp3.Callback (kind 14): the connecting call of the WebSocketSession in value answered. */
    @Override
    public void onResponse(okhttp3.Call call, okhttp3.Response response) {
        ((WebSocketSession) value).onUpgrade(response);
    }

    /** okhttp3.Callback (kind 14): the connecting call of the WebSocketSession in value failed. */
    @Override
    public void onFailure(okhttp3.Call call, java.io.IOException e) {
        ((WebSocketSession) value).onConnectFailure(e);
    }
}

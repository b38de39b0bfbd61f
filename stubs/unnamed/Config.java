// Stand-in for OkHttp's RealCall (a prepared call): wraps a real RealCall made for the client, request and
// websocket flag; its timeout and the pool connection it holds are fields.
package unnamed;

import java.io.IOException;

public class Config implements CallResponse {
    public final okhttp3.OkHttpClient client;
    public final HttpRequest originalRequest;
    public final boolean forWebSocket;
    public final okhttp3.internal.connection.RealCall call;
    /** The whole-call timeout (the real call's). */
    public final sq4 timeout;
    /** The pooled connection this call holds, once acquired. */
    public PooledConnection connection;

    public Config(okhttp3.OkHttpClient client, HttpRequest request, boolean forWebSocket) {
        this.client = client;
        this.originalRequest = request;
        this.forWebSocket = forWebSocket;
        this.call = new okhttp3.internal.connection.RealCall(client, request.toOkHttp(), forWebSocket);
        okhttp3.internal.connection.RealCall realCall = this.call;
        this.timeout = realCall::timeout;
    }

    public HttpRequest request() {
        return originalRequest;
    }

    /** Runs the call on this thread; the response must be closed. */
    @Override
    public jx3 execute() throws IOException {
        return new jx3(call.execute());
    }

    /** Runs the call on the client's dispatcher and reports to the callback. */
    @Override
    public void enqueue(okhttp3.Callback callback) {
        call.enqueue(callback);
    }

    @Override
    public void cancel() {
        call.cancel();
    }

    public boolean isCanceled() {
        return call.isCanceled();
    }

    /** Takes the pooled connection: the connection keeps a weak reference to this call. */
    public void acquire(PooledConnection connection) {
        if (this.connection != null) {
            throw new IllegalStateException("already holds a connection");
        }
        this.connection = connection;
        Object callSite = okhttp3.internal.platform.Platform.Companion.get().getStackTraceForCloseable("response.body().close()");
        connection.callReferences.add(new CallReference(this, callSite));
    }
}

// Stand-in for OkHttp's RealWebSocket: wraps a real RealWebSocket and is the okhttp3.WebSocket its listener sees.
// The caller connects it (a websocket Config sending nonce as Sec-WebSocket-Key, stored in call) and hands the
// upgrade response to onUpgrade; frames, pings and closing are the real websocket's work.
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public final class WebSocketSession implements okhttp3.WebSocket {
    public static final List DEFAULT_PROTOCOLS = Collections.singletonList(HttpProtocol.HTTP_1_1);

    public final TaskScheduler scheduler;
    public final HttpRequest originalRequest;
    public final okhttp3.WebSocketListener listener;
    public final okhttp3.internal.ws.RealWebSocket socket;
    /** The Sec-WebSocket-Key this socket expects the server to answer. */
    public final String nonce;
    /** The connecting call, once made. */
    public Config call;
    /** Bytes of messages enqueued but not yet written (as of the last send or refresh). */
    public long queueSize;
    private boolean refreshing;

    public WebSocketSession(TaskScheduler scheduler, HttpRequest request, okhttp3.WebSocketListener listener, Random random, int pingIntervalMillis, int minimumDeflateSize) {
        this.scheduler = scheduler;
        this.originalRequest = request;
        this.listener = listener;
        this.socket = new okhttp3.internal.ws.RealWebSocket(scheduler.runner, request.toOkHttp(), new Forwarder(), random,
                pingIntervalMillis, null, minimumDeflateSize);
        this.nonce = (String) Fields.get(this.socket, "key");
    }

    /** The listener the real socket reports to: it hands each event on with this session as the socket. */
    private final class Forwarder extends okhttp3.WebSocketListener {
        @Override
        public void onOpen(okhttp3.WebSocket webSocket, okhttp3.Response response) {
            listener.onOpen(WebSocketSession.this, response);
        }

        @Override
        public void onMessage(okhttp3.WebSocket webSocket, String text) {
            listener.onMessage(WebSocketSession.this, text);
        }

        @Override
        public void onMessage(okhttp3.WebSocket webSocket, okio.ByteString bytes) {
            listener.onMessage(WebSocketSession.this, bytes);
        }

        @Override
        public void onClosing(okhttp3.WebSocket webSocket, int code, String reason) {
            listener.onClosing(WebSocketSession.this, code, reason);
        }

        @Override
        public void onClosed(okhttp3.WebSocket webSocket, int code, String reason) {
            listener.onClosed(WebSocketSession.this, code, reason);
        }

        @Override
        public void onFailure(okhttp3.WebSocket webSocket, Throwable t, okhttp3.Response response) {
            listener.onFailure(WebSocketSession.this, t, response);
        }
    }

    /** The connecting call failed. */
    public void onConnectFailure(IOException e) {
        socket.failWebSocket(e, null);
    }

    /** The connecting call answered: checks the upgrade, then opens the socket and reads frames until it closes. */
    public void onUpgrade(okhttp3.Response response) {
        okhttp3.internal.connection.Exchange exchange = response.exchange();
        okhttp3.internal.ws.RealWebSocket.Streams streams;
        try {
            socket.checkUpgradeSuccess$okhttp(response, exchange);
            streams = exchange.newWebSocketStreams();
        } catch (IOException e) {
            socket.failWebSocket(e, response);
            okhttp3.internal.Util.closeQuietly(response);
            if (exchange != null) {
                exchange.webSocketUpgradeFailed();
            }
            return;
        }
        okhttp3.internal.ws.WebSocketExtensions extensions;
        try {
            extensions = okhttp3.internal.ws.WebSocketExtensions.Companion.parse(response.headers());
        } catch (IOException e) {
            socket.failWebSocket(e, response);
            return;
        }
        Fields.set(socket, "extensions", extensions);
        if (call != null) {
            Fields.set(socket, "call", call.call);
        }
        boolean valid = !extensions.unknownValues && extensions.clientMaxWindowBits == null
                && (extensions.serverMaxWindowBits == null || (extensions.serverMaxWindowBits >= 8 && extensions.serverMaxWindowBits <= 15));
        if (!valid) {
            socket.close(1010, "unexpected Sec-WebSocket-Extensions in response header");
        }
        try {
            String name = HttpUtil.clientName + " WebSocket " + originalRequest.url.redact();
            socket.initReaderAndWriter(name, streams);
            listener.onOpen(this, response);
            socket.loopReader();
        } catch (Exception e) {
            socket.failWebSocket(e, null);
        }
    }

    /** Fails the socket: reports the failure to the listener and closes it. */
    public void failWebSocket(Exception e, HttpResponse response) {
        socket.failWebSocket(e, response == null ? null : response.response);
    }

    /** Enqueues a text message; false if the socket is closing, closed or over its queue limit. */
    public boolean sendText(String text) {
        return track(socket.send(text));
    }

    /** Enqueues a message: opcode 1 text, 2 binary; false if it cannot be sent. */
    public boolean enqueue(int opcode, ByteString data) {
        if (opcode == 1) {
            return track(socket.send(data.utf8()));
        }
        if (opcode == 2) {
            return track(socket.send(data.toOkio()));
        }
        throw new IllegalArgumentException("opcode " + opcode);
    }

    @Override
    public okhttp3.Request request() {
        return socket.request();
    }

    @Override
    public synchronized long queueSize() {
        return socket.queueSize();
    }

    @Override
    public boolean send(String text) {
        return track(socket.send(text));
    }

    @Override
    public boolean send(okio.ByteString bytes) {
        return track(socket.send(bytes));
    }

    @Override
    public boolean close(int code, String reason) {
        return socket.close(code, reason);
    }

    @Override
    public void cancel() {
        if (call != null) {
            call.cancel();
        }
        socket.cancel();
    }

    /** Updates queueSize after a send and keeps it current until the queue drains. */
    private boolean track(boolean accepted) {
        synchronized (this) {
            queueSize = socket.queueSize();
            if (queueSize == 0 || refreshing) {
                return accepted;
            }
            refreshing = true;
        }
        scheduler.executor.schedule(this::refresh, 10, TimeUnit.MILLISECONDS);
        return accepted;
    }

    private void refresh() {
        synchronized (this) {
            queueSize = socket.queueSize();
            if (queueSize == 0) {
                refreshing = false;
                return;
            }
        }
        scheduler.executor.schedule(this::refresh, 10, TimeUnit.MILLISECONDS);
    }

    /** Reads and writes the real socket's private state that a caller-made connection must set. */
    private static final class Fields {
        static Object get(Object target, String name) {
            try {
                java.lang.reflect.Field field = target.getClass().getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        static void set(Object target, String name, Object value) {
            try {
                java.lang.reflect.Field field = target.getClass().getDeclaredField(name);
                field.setAccessible(true);
                field.set(target, value);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}

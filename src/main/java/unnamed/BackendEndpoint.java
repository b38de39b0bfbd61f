package unnamed;

import java.io.IOException;
import java.util.Locale;

/**
 * The one setting that points the app's backend somewhere else: the system property
 * {@code galdario.backend} (for example {@code http://127.0.0.1:8080}). When it is set, every
 * request the HTTP layer makes to a {@code *.example} host, https or wss (OkHttp keeps wss as
 * https), goes to that server instead: scheme, host and port are replaced, the path and query stay,
 * and a path in the setting is put in front of the request's path. The original host travels in
 * the header {@code X-Forwarded-Host} (for example {@code backend.example}), so the server can
 * tell {@code backend.example/api} from {@code archive.example/api} when it must; it may ignore it.
 * When the property is unset or blank, URLs are left as they are.
 *
 * The app's URL literals stay as written; the rewrite happens as a request leaves, through
 * {@link #interceptor} on the app's OkHttp clients (websocket clients copy it from the app client)
 * and in {@link NetworkConfig#postJson}.
 */
public final class BackendEndpoint {
    /** The system property that names the local server. */
    public static final String PROPERTY = "galdario.backend";
    /** The header that keeps the host a rewritten request was meant for. */
    public static final String HOST_HEADER = "X-Forwarded-Host";

    /** Rewrites each request of the client it is added to; see the class comment. */
    public static final okhttp3.Interceptor interceptor = new Rewriter();

    private BackendEndpoint() {
    }

    /** The configured server, or null when none is set (or it is not an http(s) URL). */
    public static okhttp3.HttpUrl target() {
        String value = System.getProperty(PROPERTY);
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        return okhttp3.HttpUrl.parse(value.trim());
    }

    /** True for {@code example} and every host under it. */
    public static boolean isRewritten(String host) {
        if (host == null) {
            return false;
        }
        String lower = host.toLowerCase(Locale.ROOT);
        return lower.equals("example") || lower.endsWith(".example");
    }

    /** The URL a request for url goes to: url itself unless the setting applies. */
    public static okhttp3.HttpUrl rewrite(okhttp3.HttpUrl url) {
        okhttp3.HttpUrl target = target();
        if (target == null || url == null || !isRewritten(url.host())) {
            return url;
        }
        okhttp3.HttpUrl.Builder builder = url.newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port());
        String prefix = target.encodedPath();
        if (prefix.endsWith("/")) {
            prefix = prefix.substring(0, prefix.length() - 1);
        }
        if (!prefix.isEmpty()) {
            builder.encodedPath(prefix + url.encodedPath());
        }
        return builder.build();
    }

    /**
     * The text form: ws and wss URLs are rewritten to ws over the setting's host (http becomes ws,
     * https wss); other URLs as {@link #rewrite(okhttp3.HttpUrl)}. Text that is no URL stays.
     */
    public static String rewrite(String url) {
        if (url == null) {
            return null;
        }
        String lower = url.toLowerCase(Locale.ROOT);
        boolean ws = lower.startsWith("ws://") || lower.startsWith("wss://");
        String httpForm = ws ? (lower.startsWith("ws://") ? "http://" + url.substring(5) : "https://" + url.substring(6)) : url;
        okhttp3.HttpUrl parsed = okhttp3.HttpUrl.parse(httpForm);
        if (parsed == null) {
            return url;
        }
        okhttp3.HttpUrl rewritten = rewrite(parsed);
        if (rewritten == parsed) {
            return url;
        }
        String text = rewritten.toString();
        if (ws) {
            text = text.startsWith("https://") ? "wss://" + text.substring(8) : "ws://" + text.substring(7);
        }
        return text;
    }

    /** The request with its URL rewritten and the original host kept in {@link #HOST_HEADER}. */
    public static okhttp3.Request rewrite(okhttp3.Request request) {
        okhttp3.HttpUrl url = request.url();
        okhttp3.HttpUrl rewritten = rewrite(url);
        if (rewritten == url) {
            return request;
        }
        return request.newBuilder().url(rewritten).header(HOST_HEADER, url.host()).build();
    }

    /** A new app client: OkHttp's defaults plus the rewrite. */
    public static HttpClient newClient() {
        return new HttpClient(new okhttp3.OkHttpClient.Builder().addInterceptor(interceptor));
    }

    private static final class Rewriter implements okhttp3.Interceptor {
        @Override
        public okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
            return chain.proceed(rewrite(chain.request()));
        }
    }
}

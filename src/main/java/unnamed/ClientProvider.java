package unnamed;

import java.net.URI;

/**
 * The HTTP client that address checks share (made on first use, through BackendEndpoint so that
 * *.example addresses reach the configured backend), and the host part of an address for logs.
 */
public final class ClientProvider {
    /** One client for all checks, made on first use. */
    public static final kotlin.Lazy<HttpClient> httpClientLazy = kotlin.LazyKt.lazy(BackendEndpoint::newClient);

    private ClientProvider() {
    }

    /** The host of url, for logs that must not carry the rest of the address; "?" when it has none. */
    public static String hostOf(String url) {
        if (url == null) {
            return "?";
        }
        try {
            String host = new URI(url.trim()).getHost();
            if (host != null && !host.isEmpty()) {
                return host;
            }
        } catch (Exception ignored) {
            // Not an address URI can parse; no host is reported.
        }
        return "?";
    }
}

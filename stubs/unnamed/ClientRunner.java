// Stand-in for okhttp3.OkHttpClient: the real client, its settings also shown as fields (protocols as
// HttpProtocol values); newQueue() hands on to OkHttp's TaskRunner.
package unnamed;

import java.net.Proxy;
import java.net.ProxySelector;
import java.util.List;
import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class ClientRunner extends okhttp3.OkHttpClient {
    public final okhttp3.Dispatcher dispatcher;
    public final okhttp3.ConnectionPool connectionPool;
    public final List interceptors;
    public final List networkInterceptors;
    public final okhttp3.EventListener.Factory eventListenerFactory;
    public final boolean retryOnConnectionFailure;
    public final okhttp3.Authenticator authenticator;
    public final boolean followRedirects;
    public final boolean followSslRedirects;
    public final okhttp3.CookieJar cookieJar;
    public final okhttp3.Cache cache;
    public final okhttp3.Dns dns;
    public final Proxy proxy;
    public final ProxySelector proxySelector;
    public final okhttp3.Authenticator proxyAuthenticator;
    public final SocketFactory socketFactory;
    public final SSLSocketFactory sslSocketFactory;
    public final X509TrustManager x509TrustManager;
    public final List protocols;
    public final List connectionSpecs;
    public final okhttp3.CertificatePinner certificatePinner;
    public final HostnameVerifier hostnameVerifier;
    public final int callTimeout;
    public final int connectTimeout;
    public final int readTimeout;
    public final int writeTimeout;
    public final int pingIntervalMillis;
    public final int maxMessageSize;
    public final okhttp3.internal.connection.RouteDatabase compressionSetting;

    public ClientRunner() {
        this(new okhttp3.OkHttpClient.Builder());
    }

    public ClientRunner(ClientBuilder builder) {
        this(builder.toOkHttp());
    }

    public ClientRunner(okhttp3.OkHttpClient.Builder builder) {
        super(builder);
        this.dispatcher = dispatcher();
        this.connectionPool = connectionPool();
        this.interceptors = interceptors();
        this.networkInterceptors = networkInterceptors();
        this.eventListenerFactory = eventListenerFactory();
        this.retryOnConnectionFailure = retryOnConnectionFailure();
        this.authenticator = authenticator();
        this.followRedirects = followRedirects();
        this.followSslRedirects = followSslRedirects();
        this.cookieJar = cookieJar();
        this.cache = cache();
        this.dns = dns();
        this.proxy = proxy();
        this.proxySelector = proxySelector();
        this.proxyAuthenticator = proxyAuthenticator();
        this.socketFactory = socketFactory();
        // This is read from the builder, so it is null when none was set.
        // OkHttpClient.sslSocketFactory() instead returns the platform default the client actually
        // uses. x509TrustManager below follows the same rule.
        this.sslSocketFactory = builder.getSslSocketFactoryOrNull$okhttp();
        this.x509TrustManager = builder.getX509TrustManagerOrNull$okhttp();
        // Unlike OkHttpClient.protocols(), which yields okhttp3.Protocol values, this field holds
        // HttpProtocol values in a read-only list, the form ClientBuilder.protocols expects back.
        this.protocols = java.util.Collections.unmodifiableList(HttpProtocol.ofAll(protocols()));
        this.connectionSpecs = connectionSpecs();
        this.certificatePinner = certificatePinner();
        this.hostnameVerifier = hostnameVerifier();
        this.callTimeout = callTimeoutMillis();
        this.connectTimeout = connectTimeoutMillis();
        this.readTimeout = readTimeoutMillis();
        this.writeTimeout = writeTimeoutMillis();
        this.pingIntervalMillis = pingIntervalMillis();
        // The long setting is narrowed to int here; values set through ClientBuilder always fit,
        // since its field is an int.
        this.maxMessageSize = (int) minWebSocketMessageToCompress();
        this.compressionSetting = getRouteDatabase();
    }

    /** A new task queue on OkHttp's task runner. */
    public okhttp3.internal.concurrent.TaskQueue newQueue() {
        return okhttp3.internal.concurrent.TaskRunner.INSTANCE.newQueue();
    }

    /** A builder with this client's settings. */
    public ClientBuilder toClientBuilder() {
        ClientBuilder builder = new ClientBuilder();
        builder.dispatcher = dispatcher;
        builder.connectionPool = connectionPool;
        builder.interceptors.addAll(interceptors);
        builder.networkInterceptors.addAll(networkInterceptors);
        builder.eventListenerFactory = eventListenerFactory;
        builder.retryOnConnectionFailure = retryOnConnectionFailure;
        builder.authenticator = authenticator;
        builder.followRedirects = followRedirects;
        builder.followSslRedirects = followSslRedirects;
        builder.cookieJar = cookieJar;
        builder.cache = cache;
        builder.dns = dns;
        builder.proxy = proxy;
        builder.proxySelector = proxySelector;
        builder.proxyAuthenticator = proxyAuthenticator;
        builder.socketFactory = socketFactory;
        builder.sslSocketFactory = sslSocketFactory;
        builder.x509TrustManager = x509TrustManager;
        builder.protocols = protocols;
        builder.connectionSpecs = connectionSpecs;
        builder.certificatePinner = certificatePinner;
        builder.hostnameVerifier = hostnameVerifier;
        builder.callTimeout = callTimeout;
        builder.connectTimeout = connectTimeout;
        builder.readTimeout = readTimeout;
        builder.writeTimeout = writeTimeout;
        builder.pingIntervalMillis = pingIntervalMillis;
        builder.maxMessageSize = maxMessageSize;
        builder.compressionSetting = compressionSetting;
        return builder;
    }
}

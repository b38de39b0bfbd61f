// Stand-in for okhttp3.OkHttpClient.Builder: its settings as fields; toOkHttp() gives the real builder.
package unnamed;

import java.net.Proxy;
import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;
import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class ClientBuilder {
    public okhttp3.Dispatcher dispatcher;
    public okhttp3.ConnectionPool connectionPool;
    public final List interceptors = new ArrayList();
    public final List networkInterceptors = new ArrayList();
    public okhttp3.EventListener.Factory eventListenerFactory;
    public boolean retryOnConnectionFailure = true;
    public okhttp3.Authenticator authenticator;
    public boolean followRedirects = true;
    public boolean followSslRedirects = true;
    public okhttp3.CookieJar cookieJar;
    public okhttp3.Cache cache;
    public okhttp3.Dns dns;
    public Proxy proxy;
    public ProxySelector proxySelector;
    public okhttp3.Authenticator proxyAuthenticator;
    public SocketFactory socketFactory;
    /** Used only together with x509TrustManager (else the platform default stays). */
    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager x509TrustManager;
    /** HttpProtocol values. */
    public List protocols;
    public List connectionSpecs;
    public okhttp3.CertificatePinner certificatePinner;
    public HostnameVerifier hostnameVerifier;
    /**
     * Unlike OkHttpClient.Builder, which rejects a negative timeout as soon as it is set, these
     * int fields take any value, and a negative one only fails when toOkHttp passes it on.
     */
    public int callTimeout;
    public int connectTimeout = 10_000;
    public int readTimeout = 10_000;
    public int writeTimeout = 10_000;
    public int pingIntervalMillis;
    /** The smallest websocket message that is compressed. */
    public int maxMessageSize = 1024;
    /** The client's route database (cleared when the protocols change). */
    public okhttp3.internal.connection.RouteDatabase compressionSetting;

    /** The real builder with these settings. */
    public okhttp3.OkHttpClient.Builder toOkHttp() {
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
        if (dispatcher != null) builder.dispatcher(dispatcher);
        if (connectionPool != null) builder.connectionPool(connectionPool);
        for (Object interceptor : interceptors) builder.addInterceptor((okhttp3.Interceptor) interceptor);
        for (Object interceptor : networkInterceptors) builder.addNetworkInterceptor((okhttp3.Interceptor) interceptor);
        if (eventListenerFactory != null) builder.eventListenerFactory(eventListenerFactory);
        builder.retryOnConnectionFailure(retryOnConnectionFailure);
        if (authenticator != null) builder.authenticator(authenticator);
        builder.followRedirects(followRedirects);
        builder.followSslRedirects(followSslRedirects);
        if (cookieJar != null) builder.cookieJar(cookieJar);
        builder.cache(cache);
        if (dns != null) builder.dns(dns);
        builder.proxy(proxy);
        if (proxySelector != null) builder.proxySelector(proxySelector);
        if (proxyAuthenticator != null) builder.proxyAuthenticator(proxyAuthenticator);
        if (socketFactory != null) builder.socketFactory(socketFactory);
        if (sslSocketFactory != null && x509TrustManager != null) builder.sslSocketFactory(sslSocketFactory, x509TrustManager);
        if (protocols != null) builder.protocols(HttpProtocol.toOkHttp(protocols));
        if (connectionSpecs != null) builder.connectionSpecs(connectionSpecs);
        if (certificatePinner != null) builder.certificatePinner(certificatePinner);
        if (hostnameVerifier != null) builder.hostnameVerifier(hostnameVerifier);
        builder.callTimeout(java.time.Duration.ofMillis(callTimeout));
        builder.connectTimeout(java.time.Duration.ofMillis(connectTimeout));
        builder.readTimeout(java.time.Duration.ofMillis(readTimeout));
        builder.writeTimeout(java.time.Duration.ofMillis(writeTimeout));
        builder.pingInterval(java.time.Duration.ofMillis(pingIntervalMillis));
        builder.minWebSocketMessageToCompress(maxMessageSize);
        // This comes after the protocols call on purpose. OkHttpClient.Builder.protocols drops the
        // route database when the list changes, so setting it last keeps compressionSetting in
        // place.
        if (compressionSetting != null) builder.setRouteDatabase$okhttp(compressionSetting);
        return builder;
    }
}

// Stand-in for OkHttp's RealCall under a second name: a Config.
package unnamed;

public final class HttpCall extends Config {
    public HttpCall(okhttp3.OkHttpClient client, HttpRequest request, boolean forWebSocket) {
        super(client, request, forWebSocket);
    }
}

// Stand-in for okhttp3.Request.Builder under a second name: a RequestBuilder.
package unnamed;

public final class HttpRequestBuilder extends RequestBuilder {
    public HttpRequestBuilder(int kind) {
        super(kind);
    }
}

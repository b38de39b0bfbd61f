// Stand-in for okhttp3.Request: wraps the real request and shows its parts as fields.
package unnamed;

public class HttpRequest implements CallRequest {
    public final okhttp3.Request request;
    public final okhttp3.HttpUrl url;
    public final String method;
    public final HeaderList headers;
    public final okhttp3.RequestBody body;

    public HttpRequest(okhttp3.Request request) {
        this.request = request;
        this.url = request.url();
        this.method = request.method();
        this.headers = new HeaderList(request.headers());
        this.body = request.body();
    }

    @Override
    public final okhttp3.Request toOkHttp() {
        return request;
    }

    public String header(String name) {
        return request.header(name);
    }

    /** A builder that starts from this request. */
    public RequestBuilder toBuilder() {
        return new RequestBuilder(request.newBuilder());
    }

    @Override
    public String toString() {
        return request.toString();
    }
}

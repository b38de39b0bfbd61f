// Stand-in for okhttp3.Response: wraps the real response and shows its status and body as fields.
package unnamed;

import java.io.Closeable;

public class HttpResponse implements Closeable {
    public final okhttp3.Response response;
    public final int code;
    public final String message;
    public final HeaderList headers;
    public final HttpResponseBody body;

    public HttpResponse(okhttp3.Response response) {
        this(response, response.body() == null ? null : new lx3(response.body()));
    }

    protected HttpResponse(okhttp3.Response response, HttpResponseBody body) {
        this.response = response;
        this.code = response.code();
        this.message = response.message();
        this.headers = new HeaderList(response.headers());
        this.body = body;
    }

    /** True for a code in [200, 300). */
    public boolean isSuccessful() {
        return response.isSuccessful();
    }

    public String header(String name) {
        return response.header(name);
    }

    /** Closes the body. */
    @Override
    public void close() {
        response.close();
    }

    @Override
    public String toString() {
        return response.toString();
    }
}

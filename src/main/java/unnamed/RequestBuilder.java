// okhttp3.Request.Builder (kind 7), which R8 merged with the text layer's paragraph intrinsics (the five-value
// constructor) and with the app's local archive ownership query (kind 5, a database block of checkArchiveOwnership):
// the request part hands on to the real Request.Builder.
package unnamed;

import java.util.List;

public class RequestBuilder implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final okhttp3.Request.Builder builder;

    // The paragraph-intrinsics part.
    public final AnnotatedText annotatedText;
    public final TextStyle style;
    public final List placeholders;
    public final LayoutDensity density;
    public final FontResolver fontResolver;

    public RequestBuilder(int kind) {
        this(kind, new okhttp3.Request.Builder());
    }

    public RequestBuilder(okhttp3.Request.Builder builder) {
        this(7, builder);
    }

    private RequestBuilder(int kind, okhttp3.Request.Builder builder) {
        this.kind = kind;
        this.builder = builder;
        this.annotatedText = null;
        this.style = null;
        this.placeholders = null;
        this.density = null;
        this.fontResolver = null;
    }

    public RequestBuilder(AnnotatedText annotatedText, TextStyle style, List placeholders, LayoutDensity density, FontResolver fontResolver) {
        this.kind = 0;
        this.builder = null;
        this.annotatedText = annotatedText;
        this.style = style;
        this.placeholders = placeholders;
        this.density = density;
        this.fontResolver = fontResolver;
    }

    /** Kind 5, run with a database connection: whether the meetings on this device belong to one owner at most. */
    @Override
    public Object invoke(Object connection) {
        j14 statement = ((c14) connection).W("SELECT COUNT(DISTINCT ownerKey) FROM meetings");
        try {
            return statement.M() && statement.getLong(0) <= 1L;
        } finally {
            statement.close();
        }
    }

    /** Whether fonts resolved for these intrinsics changed since; the stand-in's fonts never change. */
    public boolean isOutdated() {
        return false;
    }

    /** Sets the URL; throws IllegalArgumentException if it is not an http or https URL (ws/wss become http/https). */
    public RequestBuilder url(String url) {
        builder.url(url);
        return this;
    }

    public RequestBuilder setUrl(String url) {
        return url(url);
    }

    /** Sets the named header, replacing any values it had. */
    public RequestBuilder header(String name, String value) {
        builder.header(name, value);
        return this;
    }

    public RequestBuilder addHeader(String name, String value) {
        builder.addHeader(name, value);
        return this;
    }

    /** Sets the method and body; the real builder checks that they fit together. */
    public RequestBuilder method(String method, okhttp3.RequestBody body) {
        builder.method(method, body);
        return this;
    }

    public RequestBuilder setMethod(String method, okhttp3.RequestBody body) {
        return method(method, body);
    }

    public HttpRequest build() {
        return new HttpRequest(builder.build());
    }
}

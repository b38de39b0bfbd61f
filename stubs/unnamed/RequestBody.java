// Stand-in for okhttp3.RequestBody: the real abstract RequestBody, and a wrapper for a real body.
package unnamed;

import java.io.IOException;

public abstract class RequestBody extends okhttp3.RequestBody {
    /** A RequestBody that hands every call on to the real body. */
    public static RequestBody wrap(okhttp3.RequestBody body) {
        if (body instanceof RequestBody) {
            return (RequestBody) body;
        }
        return new RequestBody() {
            @Override
            public okhttp3.MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return body.contentLength();
            }

            @Override
            public void writeTo(okio.BufferedSink sink) throws IOException {
                body.writeTo(sink);
            }

            @Override
            public boolean isOneShot() {
                return body.isOneShot();
            }
        };
    }
}

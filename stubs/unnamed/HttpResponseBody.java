// Stand-in for okhttp3.ResponseBody as a response carries it: a ResponseBody handing on to the real body.
package unnamed;

public class HttpResponseBody extends ResponseBody {
    public final okhttp3.ResponseBody body;

    public HttpResponseBody(okhttp3.ResponseBody body) {
        this.body = body;
    }

    @Override
    public long getContentLength() {
        return body.contentLength();
    }

    @Override
    public MediaTypeConstants parseMediaType() {
        return MediaTypeConstants.of(body.contentType());
    }

    @Override
    public BufferedSource getSource() {
        return new BufferedSourceImpl(body.source());
    }

    @Override
    public String string() {
        // The library's string() throws IOException itself, but here a read failure comes out
        // wrapped in UncheckedIOException.
        try {
            return body.string();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    public byte[] bytes() throws java.io.IOException {
        return body.bytes();
    }

    @Override
    public void close() {
        body.close();
    }
}

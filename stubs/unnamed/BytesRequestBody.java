// Stand-in for the request body OkHttp makes of a byte array: the first byteCount bytes, with a media type.
package unnamed;

import java.io.IOException;

public final class BytesRequestBody extends RequestBody {
    public final MediaTypeConstants mediaType;
    public final int byteCount;
    public final byte[] content;

    public BytesRequestBody(MediaTypeConstants mediaType, int byteCount, byte[] content) {
        this.mediaType = mediaType;
        this.byteCount = byteCount;
        this.content = content;
    }

    @Override
    public okhttp3.MediaType contentType() {
        return MediaTypeConstants.toOkHttp(mediaType);
    }

    @Override
    public long contentLength() {
        return byteCount;
    }

    @Override
    public void writeTo(okio.BufferedSink sink) throws IOException {
        sink.write(content, 0, byteCount);
    }
}

// Stand-in for protobuf's ByteString.Output: an output stream whose bytes become a ByteString (handing on to the
// real ByteString.Output).
package unnamed;

import java.io.OutputStream;

public class ByteSink extends OutputStream {
    public final com.google.protobuf.ByteString.Output output = com.google.protobuf.ByteString.newOutput();

    @Override
    public void write(int b) {
        output.write(b);
    }

    @Override
    public void write(byte[] b, int off, int len) {
        output.write(b, off, len);
    }

    public int size() {
        return output.size();
    }

    public ByteBlock toByteString() {
        return new ByteBlock(output.toByteString());
    }
}

// Stand-in for okio.Sink under its obfuscated name: y writes byteCount bytes from the q00 buffer, d is the timeout.
package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface pb4 extends Closeable, Flushable {
    void y(long byteCount, q00 source) throws IOException;

    sq4 d();
}

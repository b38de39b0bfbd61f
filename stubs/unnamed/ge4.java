// Stand-in for okio.AsyncTimeout under its obfuscated name: the real okio.AsyncTimeout with its members under the
// names callers use (i enter, j exit, l newTimeoutException, f throwIfReached).
package unnamed;

import java.io.IOException;

public class ge4 extends okio.AsyncTimeout implements sq4 {
    @Override
    public okio.Timeout okioTimeout() {
        return this;
    }

    public final void i() {
        enter();
    }

    public final boolean j() {
        return exit();
    }

    public final IOException l(IOException cause) {
        return newTimeoutException(cause);
    }

    public final void f() throws IOException {
        throwIfReached();
    }
}

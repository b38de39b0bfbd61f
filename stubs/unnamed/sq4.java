// Stand-in for okio.Timeout under its obfuscated name: whatever stands for a timeout gives the real okio.Timeout.
package unnamed;

import java.util.concurrent.TimeUnit;

public interface sq4 {
    okio.Timeout okioTimeout();

    /** Sets the timeout of the real okio.Timeout; 0 means none. */
    default void setTimeout(long timeout, TimeUnit unit) {
        okioTimeout().timeout(timeout, unit);
    }
}

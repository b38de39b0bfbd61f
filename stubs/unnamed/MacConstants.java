// Stand-in for Tink's MAC wrapper constants: the byte appended to data under LEGACY keys, and the wrapper's logger.
package unnamed;

import java.util.logging.Logger;

public final class MacConstants {
    public static final byte[] LEGACY_SUFFIX = {0};
    public static final Logger logger = Logger.getLogger("MacWrapper");

    private MacConstants() {
    }
}

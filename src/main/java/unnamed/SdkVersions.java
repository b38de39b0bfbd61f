package unnamed;

import android.os.Build;

/** Utilities for SDK versions checking. */
public interface SdkVersions {
    /**
     * Evaluated once when the interface is initialized; true on API 27 and above.
     */
    boolean isAtLeastApi27 = Build.VERSION.SDK_INT >= 27;
}

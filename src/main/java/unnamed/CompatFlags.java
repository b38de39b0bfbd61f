/*
 * During class initialization DEFAULT_FLAGS is fixed at 0; on API level 30 or higher,
 * SdkExtensionHelper.getVersion is also called once for each of four extension identifiers.
 */
package unnamed;

import android.os.Build;

public abstract class CompatFlags {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        int i = Build.VERSION.SDK_INT;
        // Extension versions are queried but their results are not kept
        if (i >= 30) {
            SdkExtensionHelper.getVersion(30);
        }
        if (i >= 30) {
            SdkExtensionHelper.getVersion(31);
        }
        if (i >= 30) {
            SdkExtensionHelper.getVersion(33);
        }
        if (i >= 30) {
            SdkExtensionHelper.getVersion(1000000);
        }
    }
}

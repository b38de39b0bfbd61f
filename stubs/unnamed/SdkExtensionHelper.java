// Stand-in for androidx.core.os.BuildCompat's SDK-extension lookup under the name SdkExtensionHelper: the device's version of an SDK extension (0 when it has none).
package unnamed;

import android.os.Build;

public final class SdkExtensionHelper {
    private SdkExtensionHelper() {
    }

    public static int getVersion(int extension) {
        if (Build.VERSION.SDK_INT < 30) {
            return 0;
        }
        try {
            return android.os.ext.SdkExtensions.getExtensionVersion(extension);
        } catch (RuntimeException e) {
            return 0;
        }
    }
}

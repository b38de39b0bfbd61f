/*
 * Looks up the PackageInfo of the context's own package, passing zero flags through the
 * PackageInfoFlags overload, which requires API level 33.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public abstract class PackageInfoHelper {
    public static PackageInfo getPackageInfo(PackageManager packageManager, Context ctx) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(ctx.getPackageName(), PackageManager.PackageInfoFlags.of(0));
    }
}

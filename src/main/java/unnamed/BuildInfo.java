/*
 * Reads the Android SDK level through reflection once, when the class loads, and catches any
 * failure so the lookup cannot throw.
 */
package unnamed;

import java.lang.reflect.Field;

public abstract class BuildInfo {
    public static final Integer sdkVersion = getAndroidVersion();

    private static Integer getAndroidVersion() {
        Integer query2 = null;
        Integer version;
        try {
            Class<?> versionClass = Class.forName("android.os.Build$VERSION");
            Field fieldSdk = versionClass.getField("SDK_INT");
            Object value = fieldSdk.get(null);
            version = value instanceof Integer ? (Integer) value : null;
        } catch (Throwable ignored) {
            version = null;
        }
        // query2 stays null, so a missing, non-Integer, zero or negative level all yield null.
        return (version == null || version <= 0) ? query2 : version;
    }
}

/*
 * Chooses the shared s0 factory once at class load: RandomProvider when BuildInfo.sdkVersion is
 * known and below 34, otherwise nh3, which includes a null version.
 */
package unnamed;

public abstract class PlatformComponents {

    public static final s0 factory;

    public PlatformComponents() {
    }

    public PlatformComponents(int flags) {
    }

    static {
        Integer num = BuildInfo.sdkVersion;
        factory = num != null && num.intValue() < 34 ? new RandomProvider() : new nh3();
    }
}

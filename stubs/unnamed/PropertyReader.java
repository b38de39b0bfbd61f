// Stand-in for kotlinx.coroutines.internal.SystemPropsKt (systemProp) under its obfuscated name PropertyReader: hands on to kotlinx-coroutines.
package unnamed;

public final class PropertyReader {
    private PropertyReader() {
    }

    /** systemProp(name, default, min, max): the system property as a long within [min, max], or the default when unset. */
    public static long readLong(String name, long defaultValue, long minValue, long maxValue) {
        return kotlinx.coroutines.internal.SystemPropsKt.systemProp(name, defaultValue, minValue, maxValue);
    }
}

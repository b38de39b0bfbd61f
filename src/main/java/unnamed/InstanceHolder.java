/*
 * Creates the single InstanceHolder eagerly during class initialization and publishes it as
 * INSTANCE.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * A singleton instance.
 */
public final class InstanceHolder {

    public static final InstanceHolder INSTANCE;

    static {
        InstanceHolder instance = new InstanceHolder();
        new LinkedHashMap<>();
        INSTANCE = instance;
    }
}

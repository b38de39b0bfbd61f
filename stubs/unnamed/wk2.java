// Stand-in for kotlin.collections.MapsKt under its obfuscated name wk2: the MapFactory stand-in under this name, with linkedMapOf as V.
package unnamed;

import java.util.LinkedHashMap;

public final class wk2 extends MapFactory {
    private wk2() {
    }

    /** linkedMapOf(pairs). */
    public static LinkedHashMap V(kotlin.Pair[] pairs) {
        return linkedMapOf(pairs);
    }
}

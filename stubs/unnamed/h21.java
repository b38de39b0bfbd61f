// Stand-in for kotlin.collections.EmptyMap under its obfuscated name: i is the real empty map object.
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class h21 {
    public static final Map i = MapsKt.emptyMap();

    private h21() {
    }
}

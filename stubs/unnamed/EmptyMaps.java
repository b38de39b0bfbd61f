// Stand-in for kotlin.collections.EmptyMap under the name EmptyMaps: the real object (MapsKt.emptyMap()).
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class EmptyMaps {
    public static final Map INSTANCE = MapsKt.emptyMap();
    public static final Map EMPTY = INSTANCE;
    public static final Map i = INSTANCE;

    private EmptyMaps() {
    }
}

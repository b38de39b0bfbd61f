// Stand-in for kotlin.collections.EmptySet under the name CoroutineSuspendedMarker: the real object (SetsKt.emptySet()).
package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class CoroutineSuspendedMarker {
    public static final Set EMPTY = SetsKt.emptySet();

    private CoroutineSuspendedMarker() {
    }
}

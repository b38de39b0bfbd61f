// Stand-in for kotlin.collections.EmptySet under an R8 name: i is the library's empty set.
package unnamed;

import java.util.Set;

public final class m21 {
    public static final Set i = kotlin.collections.SetsKt.emptySet();

    private m21() {
    }
}

// Stand-in for kotlin.collections.EmptyList under the name EmptyLists: the EmptyList stand-in under this name.
package unnamed;

import java.util.List;

public final class EmptyLists extends EmptyList {
    public static final List EMPTY = INSTANCE;

    private EmptyLists() {
    }
}

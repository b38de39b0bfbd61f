// Stand-in for kotlin.collections.EmptyList under its own name: the real object (CollectionsKt.emptyList()).
// The other names of EmptyList (EmptyItems, EmptyListHolder, EmptyListValue, EmptyLists, NoItems) are subclasses.
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public class EmptyList {
    public static final List INSTANCE = CollectionsKt.emptyList();
    public static final List instance = INSTANCE;

    protected EmptyList() {
    }
}

// Stand-in for kotlin.collections.EmptyIterator under its own name: the real object.
package unnamed;

import java.util.ListIterator;

public final class EmptyIterator {
    public static final ListIterator INSTANCE = kotlin.collections.EmptyIterator.INSTANCE;

    private EmptyIterator() {
    }
}

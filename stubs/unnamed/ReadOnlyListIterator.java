// Stand-in for the list iterator of kotlin.collections.builders.ListBuilder as its read-only callers name it (ReadOnlyListIterator).
package unnamed;

import java.util.ListIterator;

public interface ReadOnlyListIterator<E> extends ListIterator<E> {
}

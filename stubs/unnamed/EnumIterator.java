// Stand-in for the iterator of kotlin.enums.EnumEntriesList (kotlin.collections.AbstractList) under the name EnumIterator: the ListItr stand-in under this name.
package unnamed;

import java.util.List;

public class EnumIterator extends ListItr {
    public EnumIterator(int index, List list) {
        super(index, list);
    }
}

// Stand-in for the iterator of kotlin.enums.EnumEntriesList (kotlin.collections.AbstractList) under the name EnumValueIterator: the ListItr stand-in under this name.
package unnamed;

import java.util.List;

public class EnumValueIterator extends ListItr {
    public EnumValueIterator(int index, List list) {
        super(index, list);
    }
}

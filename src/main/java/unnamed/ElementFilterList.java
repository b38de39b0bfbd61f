/*
 * ArrayList whose lookup and removal methods first check that the argument is a FilterElement; any
 * other object, null included, gets the not-found answer of false or -1 without the list being
 * searched.
 */
package unnamed;

import java.util.ArrayList;

public final class ElementFilterList extends ArrayList implements ElementCollection {

    @java.lang.Override
    public final boolean contains(java.lang.Object o) {
        if (!(o instanceof FilterElement)) {
            return false;
        }
        return super.contains((FilterElement) o);
    }

    @java.lang.Override
    public final int indexOf(java.lang.Object o) {
        if (!(o instanceof FilterElement)) {
            return -1;
        }
        return super.indexOf((FilterElement) o);
    }

    @java.lang.Override
    public final int lastIndexOf(java.lang.Object o) {
        if (!(o instanceof FilterElement)) {
            return -1;
        }
        return super.lastIndexOf((FilterElement) o);
    }

    @java.lang.Override
    public final boolean remove(java.lang.Object o) {
        if (!(o instanceof FilterElement)) {
            return false;
        }
        return super.remove((FilterElement) o);
    }

    /**
     * Only sets the starting capacity; the list begins empty.
     */
    public ElementFilterList(int initialCapacity) {
        super(initialCapacity);
    }

}

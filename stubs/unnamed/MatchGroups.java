// Stand-in for an R8-merged kotlin-stdlib list class under the name MatchGroups: MatchResult group values, or ReversedListReadOnly.
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

// It serves two library lists: the group values of a kotlin.text.MatchResult (by index), and
// kotlin.collections.ReversedListReadOnly (asReversed of a list, whose iterator is a ReversedIterator). Both hand on to
// kotlin-stdlib's lists.
public final class MatchGroups extends AbstractList implements GroupList {
    private final List view;
    private final List reversed;

    // The read-only reversed view of list.
    public MatchGroups(List list) {
        this.view = CollectionsKt.asReversed(list);
        this.reversed = list;
    }

    // The group values of match.
    public MatchGroups(kotlin.text.MatchResult match) {
        this.view = match.getGroupValues();
        this.reversed = null;
    }

    @Override
    public Object get(int index) {
        return view.get(index);
    }

    @Override
    public int size() {
        return view.size();
    }

    @Override
    public Iterator iterator() {
        return reversed != null ? new ReversedIterator(reversed.listIterator(reversed.size())) : view.iterator();
    }
}

// Stand-in for kotlin.collections.ReversedListReadOnly under its obfuscated name (size renamed c): the ReversedList stand-in under this name.
package unnamed;

import java.util.List;

public final class bl2 extends ReversedList {
    public bl2(List list) {
        super(list);
    }

    /** size. */
    public int c() {
        return size();
    }
}

// Stand-in for androidx.navigation.NavController under the name Dispatcher2 (how a navigator's push callback sees it): dispatch puts a pushed entry, with its parent graphs, on the back stack.
package unnamed;

import android.os.Bundle;

import java.util.List;

public interface Dispatcher2 {
    /** addEntryToBackStack(node, args, entry, restoredEntries). */
    void dispatch(Key node, Bundle args, Object entry, List restoredEntries);
}

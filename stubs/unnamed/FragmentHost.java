// Stand-in for androidx.fragment.app.Fragment under the name FragmentHost (only ever a type here): a fragment, with the view it shows.
package unnamed;

import android.view.View;

public class FragmentHost {
    public View view;

    public FragmentHost() {
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + Integer.toHexString(System.identityHashCode(this)) + "}";
    }
}

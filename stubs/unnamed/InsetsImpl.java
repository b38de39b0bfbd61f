// Stand-in for androidx.core.view.WindowInsetsCompat.Impl under the name InsetsImpl: the insets of a WindowInsetsWrapper by type; the base one has none.
package unnamed;

import android.view.View;

public class InsetsImpl {
    /** WindowInsetsCompat.CONSUMED below API 30. */
    public static final WindowInsetsWrapper CONSUMED = new WindowInsetsWrapper();

    public final WindowInsetsWrapper host;
    public WindowInsetsWrapper rootWindowInsets;
    public View rootView;

    public InsetsImpl(WindowInsetsWrapper host) {
        this.host = host;
    }

    /** The insets of the type (a WindowInsetsCompat.Type bit): none here. */
    public Insets getInsets(int type) {
        return Insets.NONE;
    }

    public void setRootWindowInsets(WindowInsetsWrapper rootWindowInsets) {
        this.rootWindowInsets = rootWindowInsets;
    }

    public void attachRootView(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof InsetsImpl && o.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}

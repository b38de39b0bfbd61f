// Stand-in for androidx.core.view.WindowInsetsCompat under this name (as the insets-animation code reads it): insets by type through its implementation.
package unnamed;

import android.view.WindowInsets;

public final class WindowInsetsCompat {
    public final InsetsImpl mImpl;

    public WindowInsetsCompat(WindowInsets insets) {
        WindowInsetsWrapper wrapper = new WindowInsetsWrapper(insets);
        this.mImpl = wrapper.impl;
    }

    /** Insets given by type (what a builder makes). */
    WindowInsetsCompat(InsetsImpl impl) {
        this.mImpl = impl;
    }

    public Insets getInsets(int type) {
        return mImpl.getInsets(type);
    }

    /** The platform insets, when the implementation holds them. */
    public WindowInsets toWindowInsets() {
        return mImpl instanceof ImplWithInsets ? ((ImplWithInsets) mImpl).insets : null;
    }
}

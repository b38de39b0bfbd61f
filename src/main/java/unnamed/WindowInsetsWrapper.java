/*
 * Wraps platform WindowInsets in an implementation chosen by SDK level, so callers use one type on
 * every version. The constructor picks the newest matching implementation, and createForView also
 * attaches root insets and the root view when the view is in a window. Equality and hashing defer
 * to the held implementation. CONSUMED_INSETS is chosen once, at class load, by the same split at
 * SDK 30.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;

public final class WindowInsetsWrapper {
    public static WindowInsetsWrapper CONSUMED_INSETS = Build.VERSION.SDK_INT < 30 ? InsetsImpl.CONSUMED : InsetsImpl30.CONSUMED;
    public final InsetsImpl impl;

    public WindowInsetsWrapper(WindowInsets windowInsets) {
        InsetsImpl implLegacy;
        // The checks run from newest to oldest, so SDK 31 picks InsetsImpl30, 29 picks
        // InsetsImpl29, 28 picks InsetsImpl28 and 26 falls to ImplLegacy.
        if (Build.VERSION.SDK_INT >= 30) {
            implLegacy = new InsetsImpl30(this, windowInsets);
        } else if (Build.VERSION.SDK_INT >= 29) {
            implLegacy = new InsetsImpl29(this, windowInsets);
        } else if (Build.VERSION.SDK_INT >= 28) {
            implLegacy = new InsetsImpl28(this, windowInsets);
        } else {
            implLegacy = new ImplLegacy(this, windowInsets);
        }
        this.impl = implLegacy;
    }

    public static WindowInsetsWrapper createForView(WindowInsets windowInsets, View view) {
        // A null insets argument fails here with NullPointerException; a null or detached view
        // only leaves the wrapper without root data.
        WindowInsetsWrapper windowInsetsWrapper = new WindowInsetsWrapper(Objects.requireNonNull(windowInsets));
        if (view != null && view.isAttachedToWindow()) {
            int attachFlags = ViewConstants.attachFlags;
            WindowInsetsWrapper rootInsets = ViewCompatHelper.getRootInsets(view);
            InsetsImpl impl = windowInsetsWrapper.impl;
            impl.setRootWindowInsets(rootInsets);
            impl.attachRootView(view.getRootView());
        }
        return windowInsetsWrapper;
    }

    public final WindowInsets toWindowInsets() {
        InsetsImpl impl = this.impl;
        // Only implementations that hold platform insets can return them; any other implementation
        // yields null.
        if (impl instanceof ImplWithInsets) {
            return ((ImplWithInsets) impl).insets;
        }
        return null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowInsetsWrapper)) {
            return false;
        }
        return Objects.equals(this.impl, ((WindowInsetsWrapper) obj).impl);
    }

    public final int hashCode() {
        InsetsImpl impl = this.impl;
        // A null impl hashes to 0, in line with equals, since Objects.equals treats two null impls
        // as equal.
        if (impl == null) {
            return 0;
        }
        return impl.hashCode();
    }

    public WindowInsetsWrapper() {
        this.impl = new InsetsImpl(this);
    }
}

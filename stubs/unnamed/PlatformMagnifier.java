// Stand-in for the foundation PlatformMagnifier base: wraps an android.widget.Magnifier.
package unnamed;

import android.widget.Magnifier;

public abstract class PlatformMagnifier {
    public final Magnifier magnifier;

    public PlatformMagnifier(Magnifier magnifier) {
        this.magnifier = magnifier;
    }

    public abstract void update(long sourceCenter, long magnifierCenter, float zoom);
}

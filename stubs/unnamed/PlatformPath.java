// Stand-in for the graphics AndroidPath: an android.graphics.Path with the matrix used to transform it.
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public final class PlatformPath {
    public final Path path;
    public Matrix matrix;

    public PlatformPath(Path path) {
        this.path = path;
    }
}

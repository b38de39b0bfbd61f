// Stand-in for ImageVector.Builder's GroupParams: one open group while a vector is built.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GroupState {
    public final String name;
    public final float rotation;
    public final float pivotX;
    public final float pivotY;
    public final float scaleX;
    public final float scaleY;
    public final float translateX;
    public final float translateY;
    public final List clipPathData;
    public final ArrayList children = new ArrayList();

    /** Set bits of defaultsMask (bit 0 = name ... bit 8 = clipPathData) select the default for that parameter. */
    public GroupState(String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY,
            float translateX, float translateY, List clipPathData, int defaultsMask) {
        // Here a null name or clip path also falls back to the default, while the Compose
        // builder's parameters are non-null.
        this.name = (defaultsMask & 1) != 0 || name == null ? "" : name;
        this.rotation = (defaultsMask & 2) != 0 ? 0.0f : rotation;
        this.pivotX = (defaultsMask & 4) != 0 ? 0.0f : pivotX;
        this.pivotY = (defaultsMask & 8) != 0 ? 0.0f : pivotY;
        this.scaleX = (defaultsMask & 16) != 0 ? 1.0f : scaleX;
        this.scaleY = (defaultsMask & 32) != 0 ? 1.0f : scaleY;
        this.translateX = (defaultsMask & 64) != 0 ? 0.0f : translateX;
        this.translateY = (defaultsMask & 128) != 0 ? 0.0f : translateY;
        this.clipPathData = (defaultsMask & 256) != 0 || clipPathData == null ? Collections.emptyList() : clipPathData;
    }
}

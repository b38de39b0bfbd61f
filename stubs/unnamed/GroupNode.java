// Stand-in for the vector VectorGroup node (a group of paths and groups in an ImageVector).
package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * Unlike Compose's VectorGroup, this node is not iterable and has no size or get over its
 * children, so callers read the children list directly.
 */
public final class GroupNode implements StyleSpec {
    public final String name;
    public final float rotation;
    public final float pivotX;
    public final float pivotY;
    public final float scaleX;
    public final float scaleY;
    public final float translateX;
    public final float translateY;
    public final List clipPathData;
    public final List children;

    public GroupNode(String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY,
            float translateX, float translateY, List clipPathData, List children) {
        this.name = name;
        this.rotation = rotation;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translateX = translateX;
        this.translateY = translateY;
        this.clipPathData = clipPathData;
        this.children = children;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupNode)) {
            return false;
        }
        GroupNode o = (GroupNode) other;
        return Objects.equals(name, o.name) && rotation == o.rotation && pivotX == o.pivotX && pivotY == o.pivotY
                && scaleX == o.scaleX && scaleY == o.scaleY && translateX == o.translateX
                && translateY == o.translateY && Objects.equals(clipPathData, o.clipPathData)
                && Objects.equals(children, o.children);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, rotation, pivotX, pivotY, scaleX, scaleY, translateX, translateY, clipPathData,
                children);
    }
}

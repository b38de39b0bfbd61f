// Stand-in for ImageVector.Builder under an invented name: adds paths to the open group and builds the vector.
package unnamed;

import java.util.ArrayList;

public final class VectorImageBuilder {
    private final String name;
    private final float defaultWidth;
    private final float defaultHeight;
    private final float viewportWidth;
    private final float viewportHeight;
    private final long tintColor;
    private final int tintBlendMode;
    private final boolean autoMirror;
    /**
     * No method here pushes a group, unlike the library builder's addGroup and clearGroup. So
     * groupStack holds just the root group, and the loop in build never runs.
     */
    private final ArrayList groupStack = new ArrayList();
    private boolean consumed;

    /** Set bits of defaultsMask select defaults: 1 name, 32 tintColor (Unspecified), 64 tintBlendMode (SrcIn). */
    public VectorImageBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth,
            float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int defaultsMask) {
        this.name = (defaultsMask & 1) != 0 ? "" : name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = (defaultsMask & 32) != 0 ? ColorTokens.UNSPECIFIED : tintColor;
        this.tintBlendMode = (defaultsMask & 64) != 0 ? 5 : tintBlendMode;
        this.autoMirror = autoMirror;
        groupStack.add(new GroupState(null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, 1023));
    }

    private void checkNotConsumed() {
        if (consumed) {
            throw new IllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
    }

    /** addPath with the default fill alpha, stroke and trim values. */
    public static void addPath(VectorImageBuilder builder, ArrayList pathData, PaintBrush fill) {
        builder.checkNotConsumed();
        GroupState top = (GroupState) builder.groupStack.get(builder.groupStack.size() - 1);
        top.children.add(new PathNode("", pathData, 0, fill, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 0.0f, 1.0f, 0.0f));
    }

    public StyledSpan build() {
        checkNotConsumed();
        while (groupStack.size() > 1) {
            GroupState g = (GroupState) groupStack.remove(groupStack.size() - 1);
            ((GroupState) groupStack.get(groupStack.size() - 1)).children.add(toNode(g));
        }
        GroupNode root = toNode((GroupState) groupStack.get(0));
        consumed = true;
        return new StyledSpan(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, root, tintColor,
                tintBlendMode, autoMirror);
    }

    private static GroupNode toNode(GroupState g) {
        return new GroupNode(g.name, g.rotation, g.pivotX, g.pivotY, g.scaleX, g.scaleY, g.translateX, g.translateY,
                g.clipPathData, g.children);
    }
}

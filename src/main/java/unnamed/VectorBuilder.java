/*
 * Assembles a vector image from nested groups and paths, then turns it once into an image value.
 * The constructor opens a root group on a stack, addPath appends paths to the group on top of that
 * stack, and build folds every open group into its parent before wrapping the root with the size,
 * viewport and tint settings. After build, the builder refuses further paths and builds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class VectorBuilder {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    public final GroupState rootGroup;
    /**
     * Set by build; addPath and build both check it and fail once it is true.
     */
    public boolean consumed;
    public final ArrayList groupStack;

    /**
     * Example: defaultsMask 33 sets bits 1 and 32, so name becomes "" and tintColor becomes
     * ColorTokens.unspecified while the passed tintBlendMode is kept; bit 64 would force blend
     * mode 5. Sizes, viewport and autoMirror are taken as given.
     */
    public VectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int defaultsMask) {
        // Set bits in defaultsMask select the default value for the matching parameter.
        tintColor = (defaultsMask & 32) != 0 ? ColorTokens.unspecified : tintColor;
        name = (defaultsMask & 1) != 0 ? "" : name;
        tintBlendMode = (defaultsMask & 64) != 0 ? 5 : tintBlendMode;
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = tintColor;
        this.tintBlendMode = tintBlendMode;
        this.autoMirror = autoMirror;
        this.groupStack = new ArrayList();
        this.rootGroup = new GroupState(null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, 1023);
        // Nothing shown pops the root, so the stack keeps at least one group and its top is a
        // valid target for addPath.
        this.groupStack.add(this.rootGroup);
    }

    public static void addPath(VectorBuilder vectorBuilder, ArrayList pathData, SolidColor solidColor) {
        if (vectorBuilder.consumed) {
            Converter.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
            throw null;
        }
        // The path goes to the innermost open group, with an empty name, the given fill and fixed
        // values for the remaining settings.
        ArrayList groupStack = vectorBuilder.groupStack;
        ((GroupState) groupStack.get(groupStack.size() - 1)).children.add(new PathNode("", pathData, 0, solidColor, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 0.0f, 1.0f, 0.0f));
    }

    public final StyledSpan build() {
        if (this.consumed) {
            Converter.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
            throw null;
        }
        // Closes groups innermost first: with a stack of root, A and B, B becomes a GroupNode in
        // A's children, then A, now carrying B, becomes one in the root's children.
        while (this.groupStack.size() > 1) {
            if (this.consumed) {
                Converter.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                throw null;
            }
            ArrayList groupStack = this.groupStack;
            GroupState groupState = (GroupState) groupStack.remove(groupStack.size() - 1);
            GroupState parentGroup = (GroupState) this.groupStack.get(this.groupStack.size() - 1);
            ArrayList parentChildren = parentGroup.children;
            String groupName = groupState.name;
            float rotation = groupState.rotation;
            float pivotX = groupState.pivotX;
            float pivotY = groupState.pivotY;
            float scaleX = groupState.scaleX;
            float scaleY = groupState.scaleY;
            float translateX = groupState.translateX;
            float translateY = groupState.translateY;
            List clipPathData = groupState.clipPathData;
            ArrayList children = groupState.children;
            parentChildren.add(new GroupNode(groupName, rotation, pivotX, pivotY, scaleX, scaleY, translateX, translateY, clipPathData, children));
        }
        int version = StyledSpan.version;
        GroupState root = this.rootGroup;
        // By now every closed group and every path sits under the root, so this node is the whole
        // tree.
        GroupNode groupNode = new GroupNode(root.name, root.rotation, root.pivotX, root.pivotY, root.scaleX, root.scaleY, root.translateX, root.translateY, root.clipPathData, root.children);
        String vectorName = this.name;
        float width = this.defaultWidth;
        float height = this.defaultHeight;
        float viewportW = this.viewportWidth;
        float viewportH = this.viewportHeight;
        int blendMode = this.tintBlendMode;
        StyledSpan imageVector = new StyledSpan(vectorName, width, height, viewportW, viewportH, groupNode, this.tintColor, blendMode, this.autoMirror);
        // Set last; any later call to build or addPath fails.
        this.consumed = true;
        return imageVector;
    }
}

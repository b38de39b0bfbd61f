// Stand-in for androidx.compose.ui.node.LayoutModifierNode (measure and the intrinsic sizes of a layout modifier).
package unnamed;

public interface LayoutNodeModifier {
    kl2 measure(Object measureScope, Object measurable, long constraints);

    int minIntrinsicWidth(Object scope, Object measurable, int height);

    int maxIntrinsicWidth(Object scope, Object measurable, int height);

    int minIntrinsicHeight(Object scope, Object measurable, int width);

    int maxIntrinsicHeight(Object scope, Object measurable, int width);
}

// Stand-in for the ui-autofill node's bounds holder: onGloballyPositioned writes the node's bounds here.
package unnamed;

public class BoundsHolder {
    public FloatRect bounds;
}

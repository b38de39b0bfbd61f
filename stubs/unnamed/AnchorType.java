// Stand-in for the text selection anchor kind (None when no handle anchors the selection).
package unnamed;

public enum AnchorType {
    None
}

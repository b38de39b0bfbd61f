// Stand-in for androidx.compose.ui.layout.LayoutInfo (what a layout node tells about itself).
package unnamed;

public interface NodeInfo {
}

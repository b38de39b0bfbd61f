// Stand-in for androidx.compose.ui.Alignment.Vertical under another name: VerticalAlignment under the name its callers use.
package unnamed;

public interface Alignment2 extends VerticalAlignment {
}

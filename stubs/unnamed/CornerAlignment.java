// Stand-in for androidx.compose.ui.Alignment under another name: AlignmentRef under the name its callers use.
package unnamed;

public interface CornerAlignment extends AlignmentRef {
}

// Stand-in for the text LineHeightStyle (how extra line height is placed); nothing reads its options here.
package unnamed;

public final class LineHeightStyle {
}

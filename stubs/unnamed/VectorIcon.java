// Stand-in for the vector ImageVector type under a further name; it joins all the ImageVector names, so a built vector (which implements it) fits each of them.
package unnamed;

public interface VectorIcon extends IconImage, DocumentStateStore, RowIcon {
}

// Stand-in for the unit LayoutDirection under a further name (read by ordinal: 0 Ltr, 1 Rtl).
package unnamed;

public interface LayoutDirectionKind {
    int ordinal();
}

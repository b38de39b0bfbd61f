// Stand-in for the unit LayoutDirection enum (Ltr, Rtl); it is also the code's BackendLayoutDirection and LayoutDirectionKind.
package unnamed;

public enum LayoutDirection implements BackendLayoutDirection, LayoutDirectionKind {
    Ltr,
    Rtl
}

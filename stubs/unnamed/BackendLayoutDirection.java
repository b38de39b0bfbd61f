// Stand-in for the unit LayoutDirection under a second name (its values are the LayoutDirection enum's).
package unnamed;

public interface BackendLayoutDirection {
    BackendLayoutDirection Ltr = LayoutDirection.Ltr;
    BackendLayoutDirection Rtl = LayoutDirection.Rtl;
}

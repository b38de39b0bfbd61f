// Stand-in for the material icons' cache of Icons.Filled.ArrowDropDown (built on first use by its caller).
package unnamed;

public final class ArrowIcons {
    public static DocumentStateStore arrowDropDown;

    private ArrowIcons() {
    }
}

// Stand-in for the app's colour scheme (material3 ColorScheme): the one concrete class of the line kb0 .. AppColors, so a scheme fits every ColorScheme name; the theme locals give one of these.
package unnamed;

public final class AppColors extends Palette {
    /** The app's light scheme (what the colour locals give where no theme provides one). */
    public static final AppColors LIGHT = new AppColors();

    public AppColors() {
    }
}

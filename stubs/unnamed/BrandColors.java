// Stand-in for the app theme's brand colours (primary and the colour on it), as packed Color values of its scheme.
package unnamed;

public final class BrandColors {
    public static final long primary = AppColors.LIGHT.primary;
    public static final long onPrimary = AppColors.LIGHT.onPrimary;

    private BrandColors() {
    }
}

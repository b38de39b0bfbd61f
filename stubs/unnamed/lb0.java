// Stand-in for the material3 colour-scheme local (LocalColorScheme) under its obfuscated name: gives the theme's ColorScheme (an AppColors); every colour-scheme local holder of the code hands out this one local.
package unnamed;

public final class lb0 {
    /** LocalColorScheme: the app's light scheme where no theme provides one. */
    public static final CompositionLocalKey a = new CompositionLocalKey(1, () -> AppColors.LIGHT);

    private lb0() {
    }
}

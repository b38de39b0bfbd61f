// Stand-in for androidx.activity.SystemBarStyle under its obfuscated name: the scrims of a system bar and how to tell dark mode.
package unnamed;

public final class tj4 extends BarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final zf1 detectDarkMode;

    public tj4(int lightScrim, int darkScrim, zf1 detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    /** The bar colour for the given mode. */
    public int scrim(boolean dark) {
        return dark ? darkScrim : lightScrim;
    }
}

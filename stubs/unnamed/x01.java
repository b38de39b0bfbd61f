// Stand-in for androidx.activity.EdgeToEdge's default scrim colours under their obfuscated name.
package unnamed;

public final class x01 {
    /** DefaultLightScrim: #e6FFFFFF. */
    public static final int a = android.graphics.Color.argb(0xe6, 0xFF, 0xFF, 0xFF);
    /** DefaultDarkScrim: #801b1b1b. */
    public static final int b = android.graphics.Color.argb(0x80, 0x1b, 0x1b, 0x1b);

    private x01() {
    }
}

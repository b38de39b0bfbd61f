// Stand-in for androidx.compose.material3.IconKt (Icon) under its own name: carries the members of its alias names (IconComposable, IconComposables, IconView, Icons, which extend it).
package unnamed;

public class IconKt {
    protected IconKt() {
    }

    /**
     * Icon(imageVector or painter, contentDescription, modifier, tint) with the defaults mask (bit 2 modifier, bit 3 tint):
     * an Icon node that shows its content description.
     */
    public static void Icon(Object icon, String contentDescription, Modifier modifier, long tint, ag0 composer, int changed, int defaults) {
        WidgetNodes.emit(composer, "Icon", NodeLabels.modifier(modifier, defaults, 4), contentDescription, null, true, null, null, null,
                null);
    }

    /** Icon under its lower-case name. */
    public static void icon(Object icon, String contentDescription, Modifier modifier, long tint, ag0 composer, int changed, int defaults) {
        Icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /** Icon under its obfuscated name. */
    public static void a(Object icon, String contentDescription, Modifier modifier, long tint, ag0 composer, int changed, int defaults) {
        Icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}

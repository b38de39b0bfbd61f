// Stand-in for androidx.compose.material3.SurfaceKt (Surface; R8 named Card and the content-less Box after it too) under the name its callers use: carries the members of its alias names (SurfaceComposable, SurfaceComposables, SurfaceHost).
package unnamed;

public class Surfaces {
    protected Surfaces() {
    }

    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content). */
    public static void surface(Modifier modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Object content, ag0 composer, int changed, int defaults) {
        WidgetNodes.emit(composer, "Surface", modifier, null, null, true, null, null, null,
                WidgetNodes.slots(null, content));
    }

    /** Card(modifier, shape, containerColor, contentColor, tonalElevation, shadowElevation, border, content): content is a ColumnScope lambda. */
    public static void card(Modifier modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Object content, ag0 composer, int changed, int defaults) {
        WidgetNodes.emit(composer, "Card", modifier, null, null, true, null, null, null,
                WidgetNodes.slots(ScopeInstance.INSTANCE, content));
    }

    /** Box(modifier) with no content: one node keeping the modifier (a clickable region, a bar, ...). */
    public static void surface(Modifier modifier, ag0 composer, int changed) {
        BoxLayout.box(modifier, composer, changed);
    }
}

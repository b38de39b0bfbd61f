// Stand-in for material3 CircularProgressIndicator (indeterminate) under the name its callers use.
package unnamed;

public final class LoadingIndicator {
    private LoadingIndicator() {
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap) with the defaults mask (bit 0 modifier): a Progress node without a value (indeterminate). */
    public static void show(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, ag0 composer, int changed,
            int defaults) {
        WidgetNodes.emit(composer, "Progress", NodeLabels.modifier(modifier, defaults, 1), null, null, true, null, null, null, null);
    }
}

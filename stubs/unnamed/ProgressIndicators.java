// Stand-in for androidx.compose.material3.ProgressIndicatorKt (indeterminate CircularProgressIndicator) under the name its callers use: a Progress node.
package unnamed;

public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap). */
    public static void circular(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, ag0 composer,
            int changed, int defaults) {
        WidgetNodes.emit(composer, "Progress", modifier, null, null, true, null, null, null, null);
    }
}

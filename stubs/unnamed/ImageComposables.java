// Stand-in for androidx.compose.foundation.ImageKt (Image) under the name its callers use.
package unnamed;

public final class ImageComposables {
    private ImageComposables() {
    }

    /**
     * Image(painter, contentDescription, modifier, alignment, contentScale, alpha) with the defaults mask (bit 2 modifier):
     * an Image node that shows its content description.
     */
    public static void image(Object painter, String contentDescription, Modifier modifier, Object alignment, Object contentScale, float alpha,
            ag0 composer, int changed, int defaults) {
        WidgetNodes.emit(composer, "Image", NodeLabels.modifier(modifier, defaults, 4), contentDescription, null, true, null, null, null,
                null);
    }
}

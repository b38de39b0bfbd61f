/*
 * Fixed text sizes (title 26, body 18, caption 10, label 18, small 19) and a 40.0f header height,
 * set once when the class initializes.
 */
package unnamed;

public abstract class LayoutConstants {
    public static final int bodySize;
    public static final int captionSize;
    public static final float headerHeight;
    public static final int labelSize;
    public static final int smallSize;
    public static final int titleSize;

    static {
        // reads the shared text styles so they are initialized first
        TextStyleSet styles = TextStyles.DEFAULT;
        titleSize = 26;
        bodySize = 18;
        captionSize = 10;
        headerHeight = 40.0f;
        labelSize = 18;
        smallSize = 19;
    }
}

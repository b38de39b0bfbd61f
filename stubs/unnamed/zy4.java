// Stand-in for androidx.compose.material3.Typography under its obfuscated name: the base that carries the text styles of the app's theme; AppTheme, AppTypography, TypographySet, TypeScale and TextStyleSet extend it in a line, and TextStyleSet is the one concrete class, so a typography fits every Typography name.
package unnamed;

public abstract class zy4 {
    // ---- the material type scale (TypographyDefaults builds it from the type-scale tokens) ----
    public final TextStyleSpec headlineSmall = TypographyDefaults.headlineSmall;
    public final TextStyleSpec headlineMedium = TypographyDefaults.headlineMedium;
    public final TextStyleSpec titleLarge = TypographyDefaults.titleLarge;
    public final TextStyleSpec titleMedium = TypographyDefaults.titleMedium;
    public final TextStyleSpec titleSmall = TypographyDefaults.titleSmall;
    public final TextStyleSpec bodyLarge = TypographyDefaults.bodyLarge;
    public final TextStyleSpec bodyMedium = TypographyDefaults.bodyMedium;
    public final TextStyleSpec bodySmall = TypographyDefaults.bodySmall;
    public final TextStyleSpec labelLarge = TypographyDefaults.labelLarge;
    public final TextStyleSpec labelMedium = TypographyDefaults.labelMedium;
    public final TextStyleSpec labelSmall = TypographyDefaults.labelSmall;

    // ---- the same styles under the field letters of the obfuscated Typography (declaration order) ----
    /** titleMedium. */
    public final TextStyleSpec h = titleMedium;
    /** titleSmall. */
    public final TextStyleSpec i = titleSmall;
    /** bodySmall. */
    public final TextStyleSpec l = bodySmall;
    /** labelSmall. */
    public final TextStyleSpec o = labelSmall;

    // ---- the app's own roles, each one of the scale's styles ----
    public final TextStyleSpec headline = headlineMedium;
    public final TextStyleSpec headlineStyle = headlineSmall;
    public final TextStyleSpec displayStyle = headlineMedium;
    public final TextStyleSpec title = titleLarge;
    public final TextStyleSpec titleStyle = titleLarge;
    public final TextStyleSpec headingStyle = titleLarge;
    public final TextStyleSpec emphasis = titleLarge;
    public final TextStyleSpec header = titleMedium;
    public final TextStyleSpec subheadingStyle = titleMedium;
    public final TextStyleSpec subtitleStyle = titleSmall;
    public final TextStyleSpec transcript = bodyLarge;
    public final TextStyleSpec body = bodyMedium;
    public final TextStyleSpec bodyStyle = bodyMedium;
    public final TextStyleSpec bodyTextStyle = bodyMedium;
    public final TextStyleSpec textStyle = bodyMedium;
    public final TextStyleSpec contentStyle = bodyMedium;
    public final TextStyleSpec contentColor = bodyMedium;
    public final TextStyleSpec medium = bodyMedium;
    public final TextStyleSpec translation = bodyMedium;
    public final TextStyleSpec small = bodySmall;
    public final TextStyleSpec smallStyle = bodySmall;
    public final TextStyleSpec noteStyle = bodySmall;
    public final TextStyleSpec caption = bodySmall;
    public final TextStyleSpec captionStyle = bodySmall;
    public final TextStyleSpec label = labelLarge;
    public final TextStyleSpec labelStyle = labelLarge;
    public final TextStyleSpec status = labelMedium;
    public final TextStyleSpec editedStyle = labelSmall;

    protected zy4() {
    }
}

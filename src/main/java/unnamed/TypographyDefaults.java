/*
 * Builds fifteen fixed text styles once, when the class is first used: display, headline, title,
 * body and label, each in large, medium and small. Every style is made by TextStyleSpec.copy from
 * the one shared base style, with its size, weight, font family, tracking and line height taken
 * from the matching TypeScaleValues entries. All other copy arguments are the same in every call,
 * so the styles differ only in those five inputs.
 */
package unnamed;

public abstract class TypographyDefaults {
    /**
     * Each field is assigned exactly once in the static block below; reading any of them runs the
     * whole block, which initializes DefaultTextStyles and TypeScaleValues first.
     */
    public static final TextStyleSpec displayLarge;
    public static final TextStyleSpec displayMedium;
    public static final TextStyleSpec displaySmall;
    public static final TextStyleSpec headlineLarge;
    public static final TextStyleSpec headlineMedium;
    public static final TextStyleSpec headlineSmall;
    public static final TextStyleSpec titleLarge;
    public static final TextStyleSpec titleMedium;
    public static final TextStyleSpec titleSmall;
    public static final TextStyleSpec bodyLarge;
    public static final TextStyleSpec bodyMedium;
    public static final TextStyleSpec bodySmall;
    public static final TextStyleSpec labelLarge;
    public static final TextStyleSpec labelMedium;
    public static final TextStyleSpec labelSmall;

    static {
        // One base for all fifteen copies, so a change to DefaultTextStyles.base shows up in every
        // style here.
        TextStyleSpec textStyle = DefaultTextStyles.base;
        // Locals are read font first, but copy takes weight before family; keep that argument
        // order when editing a call.
        FontFamilyHolder fontFamily = TypeScaleValues.displayLargeFont;
        FontWeightHolder fontWeightHolder = TypeScaleValues.displayLargeWeight;
        // Size and line height are both long, so swapping them in a copy call would still compile.
        long size = TypeScaleValues.displayLargeSize;
        long lineHeight = TypeScaleValues.displayLargeLineHeight;
        // Arguments are base, 0L, size, weight, family, tracking, line height, null and the int
        // 16645977; only the middle five vary between calls.
        displayLarge = TextStyleSpec.copy(textStyle, 0L, size, fontWeightHolder, fontFamily, TypeScaleValues.displayLargeTracking, lineHeight, null, 16645977);
        FontFamilyHolder fontFamily2 = TypeScaleValues.displayMediumFont;
        FontWeightHolder fontWeightHolder2 = TypeScaleValues.displayMediumWeight;
        long size2 = TypeScaleValues.displayMediumSize;
        long lineHeight2 = TypeScaleValues.displayMediumLineHeight;
        // Same pattern with the displayMedium values; a stale local from the previous block, such
        // as size, would still compile here and copy the wrong value.
        displayMedium = TextStyleSpec.copy(textStyle, 0L, size2, fontWeightHolder2, fontFamily2, TypeScaleValues.displayMediumTracking, lineHeight2, null, 16645977);
        FontFamilyHolder fontFamily3 = TypeScaleValues.displaySmallFont;
        FontWeightHolder fontWeightHolder3 = TypeScaleValues.displaySmallWeight;
        long size3 = TypeScaleValues.displaySmallSize;
        long lineHeight3 = TypeScaleValues.displaySmallLineHeight;
        displaySmall = TextStyleSpec.copy(textStyle, 0L, size3, fontWeightHolder3, fontFamily3, TypeScaleValues.displaySmallTracking, lineHeight3, null, 16645977);
        FontFamilyHolder fontFamily4 = TypeScaleValues.headlineLargeFont;
        FontWeightHolder fontWeightHolder4 = TypeScaleValues.headlineLargeWeight;
        long size4 = TypeScaleValues.headlineLargeSize;
        long lineHeight4 = TypeScaleValues.headlineLargeLineHeight;
        // Headline styles start here, read from the headline entries in the same way.
        headlineLarge = TextStyleSpec.copy(textStyle, 0L, size4, fontWeightHolder4, fontFamily4, TypeScaleValues.headlineLargeTracking, lineHeight4, null, 16645977);
        FontFamilyHolder fontFamily5 = TypeScaleValues.headlineMediumFont;
        FontWeightHolder fontWeightHolder5 = TypeScaleValues.headlineMediumWeight;
        long size5 = TypeScaleValues.headlineMediumSize;
        long lineHeight5 = TypeScaleValues.headlineMediumLineHeight;
        // headlineMedium pairs with the headlineMedium entries; an entry mismatched to its field
        // would compile and quietly copy the wrong scale.
        headlineMedium = TextStyleSpec.copy(textStyle, 0L, size5, fontWeightHolder5, fontFamily5, TypeScaleValues.headlineMediumTracking, lineHeight5, null, 16645977);
        FontFamilyHolder fontFamily6 = TypeScaleValues.headlineSmallFont;
        FontWeightHolder fontWeightHolder6 = TypeScaleValues.headlineSmallWeight;
        long size6 = TypeScaleValues.headlineSmallSize;
        long lineHeight6 = TypeScaleValues.headlineSmallLineHeight;
        headlineSmall = TextStyleSpec.copy(textStyle, 0L, size6, fontWeightHolder6, fontFamily6, TypeScaleValues.headlineSmallTracking, lineHeight6, null, 16645977);
        FontFamilyHolder fontFamily7 = TypeScaleValues.titleLargeFont;
        FontWeightHolder fontWeightHolder7 = TypeScaleValues.titleLargeWeight;
        long size7 = TypeScaleValues.titleLargeSize;
        long lineHeight7 = TypeScaleValues.titleLargeLineHeight;
        // Title styles follow the same five-value pattern with the title entries.
        titleLarge = TextStyleSpec.copy(textStyle, 0L, size7, fontWeightHolder7, fontFamily7, TypeScaleValues.titleLargeTracking, lineHeight7, null, 16645977);
        FontFamilyHolder fontFamily8 = TypeScaleValues.titleMediumFont;
        FontWeightHolder fontWeightHolder8 = TypeScaleValues.titleMediumWeight;
        long size8 = TypeScaleValues.titleMediumSize;
        long lineHeight8 = TypeScaleValues.titleMediumLineHeight;
        titleMedium = TextStyleSpec.copy(textStyle, 0L, size8, fontWeightHolder8, fontFamily8, TypeScaleValues.titleMediumTracking, lineHeight8, null, 16645977);
        FontFamilyHolder fontFamily9 = TypeScaleValues.titleSmallFont;
        FontWeightHolder fontWeightHolder9 = TypeScaleValues.titleSmallWeight;
        long size9 = TypeScaleValues.titleSmallSize;
        long lineHeight9 = TypeScaleValues.titleSmallLineHeight;
        // titleSmall ends the title group; its five values all come from the titleSmall entries,
        // just as each other style takes its own.
        titleSmall = TextStyleSpec.copy(textStyle, 0L, size9, fontWeightHolder9, fontFamily9, TypeScaleValues.titleSmallTracking, lineHeight9, null, 16645977);
        FontFamilyHolder fontFamily10 = TypeScaleValues.bodyLargeFont;
        FontWeightHolder fontWeightHolder10 = TypeScaleValues.bodyLargeWeight;
        long size10 = TypeScaleValues.bodyLargeSize;
        long lineHeight10 = TypeScaleValues.bodyLargeLineHeight;
        // Body styles, built from the body entries.
        bodyLarge = TextStyleSpec.copy(textStyle, 0L, size10, fontWeightHolder10, fontFamily10, TypeScaleValues.bodyLargeTracking, lineHeight10, null, 16645977);
        FontFamilyHolder fontFamily11 = TypeScaleValues.bodyMediumFont;
        FontWeightHolder fontWeightHolder11 = TypeScaleValues.bodyMediumWeight;
        long size11 = TypeScaleValues.bodyMediumSize;
        long lineHeight11 = TypeScaleValues.bodyMediumLineHeight;
        bodyMedium = TextStyleSpec.copy(textStyle, 0L, size11, fontWeightHolder11, fontFamily11, TypeScaleValues.bodyMediumTracking, lineHeight11, null, 16645977);
        FontFamilyHolder fontFamily12 = TypeScaleValues.bodySmallFont;
        FontWeightHolder fontWeightHolder12 = TypeScaleValues.bodySmallWeight;
        long size12 = TypeScaleValues.bodySmallSize;
        long lineHeight12 = TypeScaleValues.bodySmallLineHeight;
        bodySmall = TextStyleSpec.copy(textStyle, 0L, size12, fontWeightHolder12, fontFamily12, TypeScaleValues.bodySmallTracking, lineHeight12, null, 16645977);
        FontFamilyHolder fontFamily13 = TypeScaleValues.labelLargeFont;
        FontWeightHolder fontWeightHolder13 = TypeScaleValues.labelLargeWeight;
        long size13 = TypeScaleValues.labelLargeSize;
        long lineHeight13 = TypeScaleValues.labelLargeLineHeight;
        // Label styles, the last group; a final field left unassigned by this block would fail to
        // compile.
        labelLarge = TextStyleSpec.copy(textStyle, 0L, size13, fontWeightHolder13, fontFamily13, TypeScaleValues.labelLargeTracking, lineHeight13, null, 16645977);
        FontFamilyHolder fontFamily14 = TypeScaleValues.labelMediumFont;
        FontWeightHolder fontWeightHolder14 = TypeScaleValues.labelMediumWeight;
        long size14 = TypeScaleValues.labelMediumSize;
        long lineHeight14 = TypeScaleValues.labelMediumLineHeight;
        labelMedium = TextStyleSpec.copy(textStyle, 0L, size14, fontWeightHolder14, fontFamily14, TypeScaleValues.labelMediumTracking, lineHeight14, null, 16645977);
        FontFamilyHolder fontFamily15 = TypeScaleValues.labelSmallFont;
        FontWeightHolder fontWeightHolder15 = TypeScaleValues.labelSmallWeight;
        long size15 = TypeScaleValues.labelSmallSize;
        long lineHeight15 = TypeScaleValues.labelSmallLineHeight;
        // Fifteenth and last assignment; the class has no methods, so these fields are the only
        // way callers reach the styles.
        labelSmall = TextStyleSpec.copy(textStyle, 0L, size15, fontWeightHolder15, fontFamily15, TypeScaleValues.labelSmallTracking, lineHeight15, null, 16645977);
    }
}

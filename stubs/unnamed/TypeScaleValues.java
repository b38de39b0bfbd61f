// Stand-in for the material3 type-scale tokens (TypeScaleTokens): family, weight, size, line height and tracking of each
// of the fifteen styles, as the Material 3 type scale gives them (sizes as packed sp TextUnits).
package unnamed;

/**
 * Holds five static constants per style, all built when the class loads; only the title medium and
 * small and the label styles use the medium weight, and the private constructor keeps the class
 * from being made.
 */
public final class TypeScaleValues {
    public static final FontFamilyHolder displayLargeFont = FontFamilyRef.DEFAULT;
    public static final FontWeightHolder displayLargeWeight = FontWeightHolder.NORMAL;
    public static final long displayLargeSize = TextUnits.sp(57f);
    public static final long displayLargeLineHeight = TextUnits.sp(64f);
    public static final long displayLargeTracking = TextUnits.sp(-0.25f);

    public static final FontFamilyHolder displayMediumFont = FontFamilyRef.DEFAULT;
    public static final FontWeightHolder displayMediumWeight = FontWeightHolder.NORMAL;
    public static final long displayMediumSize = TextUnits.sp(45f);
    public static final long displayMediumLineHeight = TextUnits.sp(52f);
    public static final long displayMediumTracking = TextUnits.sp(0f);

    public static final FontFamilyHolder displaySmallFont = FontFamilyRef.DEFAULT;
    public static final FontWeightHolder displaySmallWeight = FontWeightHolder.NORMAL;
    public static final long displaySmallSize = TextUnits.sp(36f);
    public static final long displaySmallLineHeight = TextUnits.sp(44f);
    public static final long displaySmallTracking = TextUnits.sp(0f);

    public static final FontFamilyHolder headlineLargeFont = FontFamilyRef.DEFAULT;
    public static final FontWeightHolder headlineLargeWeight = FontWeightHolder.NORMAL;
    public static final long headlineLargeSize = TextUnits.sp(32f);
    public static final long headlineLargeLineHeight = TextUnits.sp(40f);
    public static final long headlineLargeTracking = TextUnits.sp(0f);

    public static final FontFamilyHolder headlineMediumFont = FontFamilyRef.DEFAULT;
    public static final FontWeightHolder headlineMediumWeight = FontWeightHolder.NORMAL;
    public static final long headlineMediumSize = TextUnits.sp(28f);
    public static final long headlineMediumLineHeight = TextUnits.sp(36f);
    public static final long headlineMediumTracking = TextUnits.sp(0f);

    public static final FontFamilyHolder headlineSmallFont = FontFamilyRef.DEFAULT;
    public static final FontWeightHolder headlineSmallWeight = FontWeightHolder.NORMAL;
    public static final long headlineSmallSize = TextUnits.sp(24f);
    public static final long headlineSmallLineHeight = TextUnits.sp(32f);
    public static final long headlineSmallTracking = TextUnits.sp(0f);

    public static final FontFamilyHolder titleLargeFont = FontFamilyRef.DEFAULT;
    public static final FontWeightHolder titleLargeWeight = FontWeightHolder.NORMAL;
    public static final long titleLargeSize = TextUnits.sp(22f);
    public static final long titleLargeLineHeight = TextUnits.sp(28f);
    public static final long titleLargeTracking = TextUnits.sp(0f);

    public static final FontFamilyHolder titleMediumFont = FontFamilyRef.DEFAULT;
    public static final FontWeightHolder titleMediumWeight = FontWeightHolder.MEDIUM;
    public static final long titleMediumSize = TextUnits.sp(16f);
    public static final long titleMediumLineHeight = TextUnits.sp(24f);
    public static final long titleMediumTracking = TextUnits.sp(0.15f);

    public static final FontFamilyHolder titleSmallFont = FontFamilyRef.DEFAULT;
    public static final FontWeightHolder titleSmallWeight = FontWeightHolder.MEDIUM;
    public static final long titleSmallSize = TextUnits.sp(14f);
    public static final long titleSmallLineHeight = TextUnits.sp(20f);
    public static final long titleSmallTracking = TextUnits.sp(0.1f);

    public static final FontFamilyHolder bodyLargeFont = FontFamilyRef.DEFAULT;
    public static final FontWeightHolder bodyLargeWeight = FontWeightHolder.NORMAL;
    public static final long bodyLargeSize = TextUnits.sp(16f);
    public static final long bodyLargeLineHeight = TextUnits.sp(24f);
    public static final long bodyLargeTracking = TextUnits.sp(0.5f);

    public static final FontFamilyHolder bodyMediumFont = FontFamilyRef.DEFAULT;
    public static final FontWeightHolder bodyMediumWeight = FontWeightHolder.NORMAL;
    public static final long bodyMediumSize = TextUnits.sp(14f);
    public static final long bodyMediumLineHeight = TextUnits.sp(20f);
    public static final long bodyMediumTracking = TextUnits.sp(0.25f);

    public static final FontFamilyHolder bodySmallFont = FontFamilyRef.DEFAULT;
    public static final FontWeightHolder bodySmallWeight = FontWeightHolder.NORMAL;
    public static final long bodySmallSize = TextUnits.sp(12f);
    public static final long bodySmallLineHeight = TextUnits.sp(16f);
    public static final long bodySmallTracking = TextUnits.sp(0.4f);

    public static final FontFamilyHolder labelLargeFont = FontFamilyRef.DEFAULT;
    public static final FontWeightHolder labelLargeWeight = FontWeightHolder.MEDIUM;
    public static final long labelLargeSize = TextUnits.sp(14f);
    public static final long labelLargeLineHeight = TextUnits.sp(20f);
    public static final long labelLargeTracking = TextUnits.sp(0.1f);

    public static final FontFamilyHolder labelMediumFont = FontFamilyRef.DEFAULT;
    public static final FontWeightHolder labelMediumWeight = FontWeightHolder.MEDIUM;
    public static final long labelMediumSize = TextUnits.sp(12f);
    public static final long labelMediumLineHeight = TextUnits.sp(16f);
    public static final long labelMediumTracking = TextUnits.sp(0.5f);

    public static final FontFamilyHolder labelSmallFont = FontFamilyRef.DEFAULT;
    public static final FontWeightHolder labelSmallWeight = FontWeightHolder.MEDIUM;
    public static final long labelSmallSize = TextUnits.sp(11f);
    public static final long labelSmallLineHeight = TextUnits.sp(16f);
    public static final long labelSmallTracking = TextUnits.sp(0.5f);

    private TypeScaleValues() {
    }
}

// Stand-in for androidx.compose.material3.MaterialTheme (colorScheme, typography) and isSystemInDarkTheme under another name, merged with the SparseArrayCompat compaction (gc).
package unnamed;

public final class Themes {
    private Themes() {
    }

    public static AppColors colors(ag0 composer) {
        return Theme.colors(composer);
    }

    /** The colour scheme under the name of the app's palette. */
    public static AppColors palette(ag0 composer) {
        return Theme.colors(composer);
    }

    public static TextStyleSet typography(ag0 composer) {
        return Theme.typography(composer);
    }

    /** The typography under the name of the app's type scale. */
    public static TextStyleSet typeScale(ag0 composer) {
        return Theme.typography(composer);
    }

    public static boolean isDarkTheme(ag0 composer) {
        return Theme.isDark(composer);
    }

    /** SparseArrayCompat.gc: drops the deleted entries of a sparse table (a SparseObjectMap). */
    public static void compact(Object table) {
        if (table instanceof SparseObjectMap) {
            SparseArrays.gc((SparseObjectMap) table);
        }
    }
}

// Stand-in for androidx.compose.material3.MaterialTheme (colorScheme, typography) and isSystemInDarkTheme under the name its callers use.
package unnamed;

public final class Theme {
    private Theme() {
    }

    /** MaterialTheme.colorScheme: the colour scheme in force. */
    public static AppColors colors(ag0 composer) {
        return (AppColors) composer.consume(lb0.a);
    }

    /** MaterialTheme.typography: the typography in force. */
    public static TextStyleSet typography(ag0 composer) {
        return (TextStyleSet) composer.consume(bz4.a);
    }

    /** isSystemInDarkTheme: whether the configuration in force asks for night mode. */
    public static boolean isDark(ag0 composer) {
        Object configuration = composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.a);
        return configuration instanceof android.content.res.Configuration
                && (((android.content.res.Configuration) configuration).uiMode
                        & android.content.res.Configuration.UI_MODE_NIGHT_MASK) == android.content.res.Configuration.UI_MODE_NIGHT_YES;
    }
}

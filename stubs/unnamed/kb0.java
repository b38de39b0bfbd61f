// Stand-in for androidx.compose.material3.ColorScheme under its obfuscated name: the base that carries the colours (packed Color longs) of the app's theme; ColorPalette, Palette and AppColors extend it in a line, and AppColors is the one concrete class, so a scheme fits every ColorScheme name.
package unnamed;

public abstract class kb0 {
    /** Packs 0xAARRGGBB as an sRGB Color value. */
    static long argb(int argb) {
        return ColorTokens.fromArgb(argb);
    }

    // ---- the material colours ----
    public final long primary = argb(0xFF1F5FAF);
    public final long onPrimary = argb(0xFFFFFFFF);
    public final long primaryContainer = argb(0xFFD6E3FF);
    public final long secondary = argb(0xFF555F71);
    public final long secondaryContainer = argb(0xFFD9E3F8);
    public final long tertiaryContainer = argb(0xFFF5DAFF);
    public final long background = argb(0xFFFDFBFF);
    public final long surface = argb(0xFFFDFBFF);
    public final long onSurface = argb(0xFF1A1C1E);
    public final long surfaceVariant = argb(0xFFE0E2EC);
    public final long onSurfaceVariant = argb(0xFF43474E);
    public final long surfaceContainer = argb(0xFFEFEDF1);
    public final long error = argb(0xFFBA1A1A);
    public final long errorContainer = argb(0xFFFFDAD6);
    public final long outline = argb(0xFF73777F);

    // ---- the same colours under the field letters of the obfuscated scheme (declaration order) ----
    /** primary. */
    public final long a = primary;
    /** secondaryContainer. */
    public final long h = secondaryContainer;
    /** tertiaryContainer. */
    public final long l = tertiaryContainer;
    /** surfaceVariant. */
    public final long r = surfaceVariant;
    /** onSurfaceVariant. */
    public final long s = onSurfaceVariant;
    /** error. */
    public final long w = error;
    /** errorContainer. */
    public final long y = errorContainer;

    // ---- the app's own roles: readable on the light surfaces, and each state its own colour ----
    public final long textColor = onSurface;
    public final long bodyColor = onSurface;
    public final long bodyText = onSurface;
    public final long secondaryText = argb(0xFF5C6068);
    public final long secondaryTextColor = secondaryText;
    public final long mutedText = argb(0xFF6B6F76);
    public final long subtle = mutedText;
    public final long subtleColor = mutedText;
    public final long errorText = error;
    public final long accent = argb(0xFF00796B);
    public final long iconTint = onSurfaceVariant;
    public final long muted = argb(0xFFE4E6EB);
    public final long cardContainer = argb(0xFFF2F3F7);
    public final long cardColor = cardContainer;
    public final long containerColor = cardContainer;
    public final long bannerBackground = argb(0xFFFFF3D6);
    public final long badgeBackground = argb(0xFFE3ECFF);
    public final long pausedDot = argb(0xFFF2A900);
    public final long recordingDot = argb(0xFFD32F2F);
    public final long editedMarker = argb(0xFF8A5A00);
    public final long editHighlight = argb(0xFFFFC94D);

    protected kb0() {
    }
}

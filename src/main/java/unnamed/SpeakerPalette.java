package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The colours the live transcript gives its speakers: each speaker keeps one index (from the
 * speaker's name), which picks the stripe colour and the row's highlight for a light or dark
 * theme.
 */
public final class SpeakerPalette {
    private SpeakerPalette() {
    }

    /** The stripe colours, one a speaker index. */
    public static final List<ColorValue> speakerColors = colors(0xFF1E88E5, 0xFFE53935, 0xFF43A047, 0xFF8E24AA,
            0xFFFB8C00, 0xFF00897B, 0xFF6D4C41, 0xFFD81B60);

    /** Row highlights on a light theme, at the same indices. */
    public static final List<ColorValue> lightHighlights = colors(0xFFE3F2FD, 0xFFFFEBEE, 0xFFE8F5E9, 0xFFF3E5F5,
            0xFFFFF3E0, 0xFFE0F2F1, 0xFFEFEBE9, 0xFFFCE4EC);

    /** Row highlights on a dark theme, at the same indices. */
    public static final List<ColorValue> darkHighlights = colors(0xFF0D2A45, 0xFF3E1414, 0xFF15331A, 0xFF2E1538,
            0xFF3D2608, 0xFF06302B, 0xFF2B201C, 0xFF3D0E22);

    /** The palette index of a speaker: the same name always gives the same index. */
    public static int colorIndex(String speaker) {
        return Math.floorMod(speaker.hashCode(), speakerColors.size());
    }

    private static List<ColorValue> colors(int... argb) {
        ColorValue[] values = new ColorValue[argb.length];
        for (int i = 0; i < argb.length; i++) {
            values[i] = new ColorValue(ColorTokens.fromArgb(argb[i]));
        }
        return Arrays.asList(values);
    }
}

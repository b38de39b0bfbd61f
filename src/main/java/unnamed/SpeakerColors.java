package unnamed;

import java.util.List;

/**
 * The speaker colours of the transcript rows under the names the timeline reads: the same
 * palettes and index as SpeakerPalette (accent colours, and row surfaces for a light or dark theme).
 */
public final class SpeakerColors {
    private SpeakerColors() {
    }

    /** The accent colour of each speaker index. */
    public static final List<ColorValue> palette = SpeakerPalette.speakerColors;
    /** Row surfaces on a dark theme, at the same indices. */
    public static final List<ColorValue> darkPalette = SpeakerPalette.darkHighlights;
    /** Row surfaces on a light theme, at the same indices. */
    public static final List<ColorValue> lightPalette = SpeakerPalette.lightHighlights;

    /** The palette index of a speaker's name: the same name always gives the same index. */
    public static int colorIndex(String speaker) {
        return SpeakerPalette.colorIndex(speaker);
    }
}

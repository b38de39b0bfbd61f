package unnamed;

/** The pronunciation picked in the terms tab (to edit or delete it); value is null when none is. */
public final class VoiceSelection {
    public final PronunciationEntry value;

    public VoiceSelection(PronunciationEntry value) {
        this.value = value;
    }
}

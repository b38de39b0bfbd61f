package unnamed;

/**
 * A place in the live session's control bar. PAUSE_RESUME and STOP are the primary buttons; the
 * others are the secondary actions (voices, floating captions, summary pause, notes). The control
 * bar draws each slot by ordinal, so the order is fixed.
 */
public enum ControlSlot {
    PAUSE_RESUME,
    STOP,
    VOICES,
    FLOATING_CAPTIONS,
    SUMMARY_PAUSE,
    NOTES
}

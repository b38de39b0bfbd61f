package unnamed;

/**
 * Whether the user agreed to voice samples being kept. DECLINED is sticky: once either side of a
 * merge has declined, the merged state is declined.
 */
public enum ConsentState {
    ACCEPTED,
    DECLINED
}

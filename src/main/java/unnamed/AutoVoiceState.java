package unnamed;

/**
 * Speaker-voice enrolment during a session: off, waiting for the user's consent, collecting
 * samples, or stopped by the user.
 */
public enum AutoVoiceState {
    OFF,
    NEEDS_CONSENT,
    COLLECTING,
    STOPPED
}

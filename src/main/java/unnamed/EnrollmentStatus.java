package unnamed;

/**
 * Voice enrolment of one speaker as the voice list shows it.
 */
public enum EnrollmentStatus {
    // A reference voice has been accepted for the speaker.
    ENROLLED,
    // Samples are still being collected.
    WAITING,
    // The speaker's voice was withdrawn, or the cache is closed.
    WITHDRAWN
}

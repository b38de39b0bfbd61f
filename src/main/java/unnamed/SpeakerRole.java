/*
 * Enum with two constants, PRESENTER and FLOOR.
 */
package unnamed;

public enum SpeakerRole {
    PRESENTER,
    FLOOR;
}

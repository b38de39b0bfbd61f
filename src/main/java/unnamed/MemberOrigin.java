package unnamed;

/**
 * Two constants, DECLARED and INHERITED, with no fields or methods.
 */
public enum MemberOrigin {
    DECLARED,
    INHERITED
}

/*
 * Three constants tagging where a constraint came from.
 */
package unnamed;

public enum ConstraintOrigin {
    FOR_SUBTYPING,
    FOR_INCORPORATION,
    FROM_EXPRESSION
}

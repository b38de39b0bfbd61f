/*
 * Combines PrimaryCallback and SecondaryCallback into one type and adds no members of its own.
 */
package unnamed;

public interface CompositeCallback extends PrimaryCallback, SecondaryCallback {
}

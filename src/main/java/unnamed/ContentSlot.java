/*
 * An interface extending Clock2 that declares no members of its own.
 */
package unnamed;

public interface ContentSlot extends Clock2 {
}

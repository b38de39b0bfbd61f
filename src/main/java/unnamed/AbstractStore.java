/*
 * Abstract subclass of StoreBase that adds no members of its own.
 */
package unnamed;

public abstract class AbstractStore extends StoreBase {}

/*
 * An interface that extends LifecycleBase and adds no members of its own.
 */
package unnamed;

public interface LifecycleCallbacks extends LifecycleBase {
}

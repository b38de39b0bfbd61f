/*
 * A job that exposes its parent and can be told of a child cancellation with its cause.
 */
package unnamed;

public interface ChildJob extends Job {

    boolean childCancelled(Throwable cause);

    ParentJob getParent();
}

// Stand-in for the drag observer AppSuspendLambda hands to its gesture collectors: a TransferListener under this name.
package unnamed;

public interface pn4 extends TransferListener {
}

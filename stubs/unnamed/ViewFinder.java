// Stand-in for ViewTreeLifecycleOwner's lambdas under the name ViewFinder: PARENT steps from a view to its parent view, OWNER reads a view's lifecycle-owner tag.
package unnamed;

public final class ViewFinder {
    public static final ViewLambdas PARENT = ViewLambdas.PARENT;
    public static final ViewLambdas OWNER = ViewLambdas.OWNER;

    private ViewFinder() {
    }
}

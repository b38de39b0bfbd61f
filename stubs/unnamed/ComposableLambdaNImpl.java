// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under another name: a de0.
package unnamed;

public class ComposableLambdaNImpl extends de0 {
    public ComposableLambdaNImpl(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}

// Stand-in for androidx.compose.runtime.Updater.set under another name: puts a value on the node being built.
package unnamed;

public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(ag0 composer, kotlin.jvm.functions.Function2 setter, Object value) {
        composer.apply(value, setter);
    }
}

// Stand-in for androidx.compose.runtime.Updater.set (outlined) under its obfuscated name: puts a value on the node being built.
package unnamed;

public final class d94 {
    private d94() {
    }

    /** Updater.set: runs the setter on the current node with the value. */
    public static void t(ag0 composer, kotlin.jvm.functions.Function2 setter, Object value) {
        composer.apply(value, setter);
    }
}

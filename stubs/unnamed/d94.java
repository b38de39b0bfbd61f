// Stand-in for androidx.compose.runtime.Updater.set (outlined) under its obfuscated name: puts a value on the node being built; R8 merged Room's getTotalChangedRows (k) into it.
package unnamed;

public final class d94 {
    private d94() {
    }

    /** Updater.set: runs the setter on the current node with the value. */
    public static void t(ag0 composer, kotlin.jvm.functions.Function2 setter, Object value) {
        composer.apply(value, setter);
    }

    /** Room's getTotalChangedRows(connection): the rows the connection's last write changed. */
    public static int k(SQLiteConnection connection) {
        return ConnectionHelper.changes(connection);
    }
}

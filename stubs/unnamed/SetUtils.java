// Stand-in for kotlin.collections.SetsKt under the name SetUtils: the ArrayUtils stand-in under this name; R8 merged Compose's Updater.set into it; and Room's getTotalChangedRows (countChanges).
package unnamed;

public final class SetUtils extends ArrayUtils {
    private SetUtils() {
    }

    /** Updater.set(setter, value) on the current node (R8 merged it here). */
    public static void set(ag0 composer, kotlin.jvm.functions.Function2 setter, Object value) {
        composer.apply(value, setter);
    }

    /** Room's getTotalChangedRows(connection): the rows the connection's last write changed. */
    public static int countChanges(SQLiteConnection connection) {
        return ConnectionHelper.changes(connection);
    }

    /** TextRange(start, end) as its packed long (R8 merged it here too). */
    public static long toRange(int start, int end) {
        return TextRanges.pack(start, end);
    }
}

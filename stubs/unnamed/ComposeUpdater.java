// Stand-in for androidx.compose.runtime.Updater.set under another name (R8 merged set helpers of kotlin.collections into it: handed on to kotlin-stdlib); and Room's getTotalChangedRows (changes).
package unnamed;

public final class ComposeUpdater {
    private ComposeUpdater() {
    }

    public static void set(ag0 composer, kotlin.jvm.functions.Function2 setter, Object value) {
        composer.apply(value, setter);
    }

    public static void t(ag0 composer, kotlin.jvm.functions.Function2 setter, Object value) {
        composer.apply(value, setter);
    }

    /** setOf(element). */
    public static java.util.Set setOf(Object element) {
        return kotlin.collections.SetsKt.setOf(element);
    }

    /** set minus element. */
    public static java.util.Set minusElement(java.util.Set set, Object element) {
        return kotlin.collections.SetsKt.minus(set, element);
    }

    /** The elements of the second that are not in the first (its caller passes the removed ones first). */
    public static java.util.Set difference(Iterable first, Iterable second) {
        return kotlin.collections.CollectionsKt.subtract(second, first);
    }

    /** The elements of either. */
    public static java.util.Set union(Iterable first, Iterable second) {
        return kotlin.collections.CollectionsKt.union(first, second);
    }

    /** Room's getTotalChangedRows(connection): the rows the connection's last write changed. */
    public static int changes(SQLiteConnection connection) {
        return ConnectionHelper.changes(connection);
    }
}

// Stand-in for androidx.compose.runtime.Updater.set (outlined) under its obfuscated name: puts a value on the node being built; R8 merged Room's getTotalChangedRows (k) into it. R8 merged TextRange(start, end) (a), setOf/plus (u, p) and kotlin-reflect's default type attributes (s) into it too.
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

    /** SetsKt.plus(set, element): a new set with the element added, which R8 merged into this holder. */
    public static java.util.Set p(java.util.Set set, Object element) {
        java.util.LinkedHashSet result = new java.util.LinkedHashSet(set);
        result.add(element);
        return result;
    }

    /** SetsKt.setOf(element): a set of one element, which R8 merged into this holder. */
    public static java.util.Set u(Object element) {
        return java.util.Collections.singleton(element);
    }

    /**
     * kotlin-reflect's type attributes built from annotations (TypeAttributesKt.toDefaultAttributes):
     * annotations are not modelled here, so the attributes stay those given (empty when none).
     */
    public static cx4 s(cx4 attributes, Object annotations) {
        return attributes != null ? attributes : cx4.k;
    }

    /** TextRange(start, end) packed into a long, which R8 merged into this holder. */
    public static long a(int start, int end) {
        return TextRanges.pack(start, end);
    }
}

// Stand-in for androidx.room.util.TableInfo.Column: a column as an entity declares it (createdFrom 1) or as the database reports it (createdFrom 2), compared by type affinity.
package unnamed;

import java.util.Locale;

public final class SchemaColumn {
    public static final int CREATED_FROM_UNKNOWN = 0;
    public static final int CREATED_FROM_ENTITY = 1;
    public static final int CREATED_FROM_DATABASE = 2;

    public final String name;
    public final String type;
    public final boolean notNull;
    /** 0 outside the primary key, else the 1-based position in it. */
    public final int primaryKeyPosition;
    public final String defaultValue;
    public final int createdFrom;
    /** The SQLite type affinity: INTEGER, TEXT, BLOB, REAL or NUMERIC. */
    public final String affinity;

    public SchemaColumn(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
        this.name = name;
        this.type = type;
        this.notNull = notNull;
        this.primaryKeyPosition = primaryKeyPosition;
        this.defaultValue = defaultValue;
        this.createdFrom = createdFrom;
        this.affinity = affinityOf(type);
    }

    /** SQLite's affinity rules, applied in order to the declared type. */
    static String affinityOf(String type) {
        if (type == null) {
            return "BLOB";
        }
        String upper = type.toUpperCase(Locale.ROOT);
        if (upper.contains("INT")) {
            return "INTEGER";
        }
        if (upper.contains("CHAR") || upper.contains("CLOB") || upper.contains("TEXT")) {
            return "TEXT";
        }
        if (upper.contains("BLOB")) {
            return "BLOB";
        }
        if (upper.contains("REAL") || upper.contains("FLOA") || upper.contains("DOUB")) {
            return "REAL";
        }
        return "NUMERIC";
    }

    public boolean isPrimaryKey() {
        return primaryKeyPosition > 0;
    }

    /** Default values match when equal, also after one layer of enclosing parentheses is removed. */
    static boolean defaultsMatch(String a, String b) {
        if (a == null || b == null) {
            return a == b;
        }
        return unwrap(a).equals(unwrap(b));
    }

    private static String unwrap(String value) {
        String text = value.trim();
        if (text.length() >= 2 && text.charAt(0) == '(' && text.charAt(text.length() - 1) == ')') {
            return text.substring(1, text.length() - 1).trim();
        }
        return text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SchemaColumn)) {
            return false;
        }
        SchemaColumn that = (SchemaColumn) other;
        if (primaryKeyPosition != that.primaryKeyPosition || !name.equals(that.name)
                || notNull != that.notNull || !affinity.equals(that.affinity)) {
            return false;
        }
        // A default declared by the entity must be found in the database, whichever side it is on.
        if (createdFrom == CREATED_FROM_ENTITY && that.createdFrom == CREATED_FROM_DATABASE
                && defaultValue != null && !defaultsMatch(defaultValue, that.defaultValue)) {
            return false;
        }
        if (createdFrom == CREATED_FROM_DATABASE && that.createdFrom == CREATED_FROM_ENTITY
                && that.defaultValue != null && !defaultsMatch(that.defaultValue, defaultValue)) {
            return false;
        }
        // Two columns of the same origin must agree on the default.
        if (createdFrom != CREATED_FROM_UNKNOWN && createdFrom == that.createdFrom
                && !defaultsMatch(defaultValue, that.defaultValue)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        result = 31 * result + affinity.hashCode();
        result = 31 * result + (notNull ? 1231 : 1237);
        return 31 * result + primaryKeyPosition;
    }

    @Override
    public String toString() {
        return "Column{name='" + name + "', type='" + type + "', affinity='" + affinity + "', notNull=" + notNull
                + ", primaryKeyPosition=" + primaryKeyPosition + ", defaultValue='" + (defaultValue == null ? "undefined" : defaultValue) + "'}";
    }
}

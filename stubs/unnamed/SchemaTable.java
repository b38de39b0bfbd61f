// Stand-in for androidx.room.util.TableInfo: a table's columns by name, foreign keys and indices, as expected by the entities or read from the database.
package unnamed;

import java.util.Map;
import java.util.Set;

public final class SchemaTable {
    public final String name;
    public final Map<String, SchemaColumn> columns;
    public final Set<SchemaForeignKey> foreignKeys;
    /** Null when the indices could not be read; then they are left out of the comparison. */
    public final Set<SchemaIndex> indices;

    public SchemaTable(String name, Map columns, Set foreignKeys, Set indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SchemaTable)) {
            return false;
        }
        SchemaTable that = (SchemaTable) other;
        if (!name.equals(that.name) || !columns.equals(that.columns) || !foreignKeys.equals(that.foreignKeys)) {
            return false;
        }
        if (indices == null || that.indices == null) {
            return true;
        }
        return indices.equals(that.indices);
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        result = 31 * result + columns.hashCode();
        return 31 * result + foreignKeys.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("TableInfo {\n    name = '").append(name).append("',\n    columns = {");
        for (SchemaColumn column : new java.util.TreeMap<>(columns).values()) {
            text.append("\n        ").append(column);
        }
        text.append("\n    },\n    foreignKeys = {");
        for (SchemaForeignKey key : foreignKeys) {
            text.append("\n        ").append(key);
        }
        text.append("\n    },\n    indices = {");
        if (indices != null) {
            for (SchemaIndex index : indices) {
                text.append("\n        ").append(index);
            }
        }
        return text.append("\n    }\n}").toString();
    }
}

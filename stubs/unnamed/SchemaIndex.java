// Stand-in for androidx.room.util.TableInfo.Index: name, uniqueness, columns and their ASC/DESC orders; generated names (index_...) match any other generated name.
package unnamed;

import java.util.List;

public final class SchemaIndex {
    public static final String DEFAULT_PREFIX = "index_";

    public final String name;
    public final boolean unique;
    public final List<String> columns;
    public final List<String> orders;

    public SchemaIndex(String name, boolean unique, List columns, List orders) {
        this.name = name;
        this.unique = unique;
        this.columns = columns;
        // Room fills an empty orders list with ASC for each column; this stub keeps the list as
        // given, so empty and all-ASC orders differ in equals.
        this.orders = orders;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SchemaIndex)) {
            return false;
        }
        SchemaIndex that = (SchemaIndex) other;
        if (unique != that.unique || !columns.equals(that.columns) || !orders.equals(that.orders)) {
            return false;
        }
        if (name.startsWith(DEFAULT_PREFIX)) {
            return that.name.startsWith(DEFAULT_PREFIX);
        }
        return name.equals(that.name);
    }

    @Override
    public int hashCode() {
        int result = name.startsWith(DEFAULT_PREFIX) ? DEFAULT_PREFIX.hashCode() : name.hashCode();
        result = 31 * result + (unique ? 1 : 0);
        result = 31 * result + columns.hashCode();
        return 31 * result + orders.hashCode();
    }

    @Override
    public String toString() {
        return "Index{name='" + name + "', unique=" + unique + ", columns=" + columns + ", orders=" + orders + "}";
    }
}

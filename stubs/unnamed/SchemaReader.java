// Stand-in for androidx.room.util.TableInfo.read(connection, table): reads a table's columns, foreign keys and indices through the PRAGMA statements.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class SchemaReader {
    private SchemaReader() {
    }

    public static SchemaTable readTable(SQLiteConnection connection, String tableName) {
        return new SchemaTable(tableName, readColumns(connection, tableName), readForeignKeys(connection, tableName),
                readIndices(connection, tableName));
    }

    private static String quoted(String name) {
        // Room wraps the name in backticks without doubling the ones inside it; this stub doubles
        // them, which matters only for names that contain a backtick.
        return "`" + name.replace("`", "``") + "`";
    }

    private static Map<String, SchemaColumn> readColumns(SQLiteConnection connection, String tableName) {
        Map<String, SchemaColumn> columns = new LinkedHashMap<>();
        try (SQLiteStatement statement = connection.prepare("PRAGMA table_info(" + quoted(tableName) + ")")) {
            int nameColumn = statement.columnIndexOrThrow("name");
            int typeColumn = statement.columnIndexOrThrow("type");
            int notNullColumn = statement.columnIndexOrThrow("notnull");
            int pkColumn = statement.columnIndexOrThrow("pk");
            int defaultColumn = statement.columnIndexOrThrow("dflt_value");
            while (statement.step()) {
                String name = statement.getText(nameColumn);
                columns.put(name, new SchemaColumn(name, statement.getText(typeColumn), statement.getLong(notNullColumn) != 0L,
                        (int) statement.getLong(pkColumn),
                        statement.isNull(defaultColumn) ? null : statement.getText(defaultColumn),
                        SchemaColumn.CREATED_FROM_DATABASE));
            }
        }
        return columns;
    }

    private static Set<SchemaForeignKey> readForeignKeys(SQLiteConnection connection, String tableName) {
        // Rows of one key share its id and are ordered by seq.
        TreeMap<Long, TreeMap<Long, String[]>> keys = new TreeMap<>();
        TreeMap<Long, String[]> actions = new TreeMap<>();
        try (SQLiteStatement statement = connection.prepare("PRAGMA foreign_key_list(" + quoted(tableName) + ")")) {
            int idColumn = statement.columnIndexOrThrow("id");
            int seqColumn = statement.columnIndexOrThrow("seq");
            int tableColumn = statement.columnIndexOrThrow("table");
            int fromColumn = statement.columnIndexOrThrow("from");
            int toColumn = statement.columnIndexOrThrow("to");
            int onUpdateColumn = statement.columnIndexOrThrow("on_update");
            int onDeleteColumn = statement.columnIndexOrThrow("on_delete");
            while (statement.step()) {
                long id = statement.getLong(idColumn);
                keys.computeIfAbsent(id, k -> new TreeMap<>()).put(statement.getLong(seqColumn),
                        new String[]{statement.getText(fromColumn), statement.getText(toColumn)});
                actions.put(id, new String[]{statement.getText(tableColumn), statement.getText(onDeleteColumn),
                        statement.getText(onUpdateColumn)});
            }
        }
        Set<SchemaForeignKey> result = new LinkedHashSet<>();
        for (Map.Entry<Long, TreeMap<Long, String[]>> key : keys.entrySet()) {
            List<String> from = new ArrayList<>();
            List<String> to = new ArrayList<>();
            for (String[] pair : key.getValue().values()) {
                from.add(pair[0]);
                to.add(pair[1]);
            }
            String[] action = actions.get(key.getKey());
            result.add(new SchemaForeignKey(action[0], action[1], action[2], from, to));
        }
        return result;
    }

    /** The indices made by CREATE INDEX (origin "c"); null when one of them cannot be read. */
    private static Set<SchemaIndex> readIndices(SQLiteConnection connection, String tableName) {
        List<String> names = new ArrayList<>();
        List<Boolean> unique = new ArrayList<>();
        try (SQLiteStatement statement = connection.prepare("PRAGMA index_list(" + quoted(tableName) + ")")) {
            int nameColumn = statement.columnIndexOrThrow("name");
            int originColumn = statement.columnIndexOrThrow("origin");
            int uniqueColumn = statement.columnIndexOrThrow("unique");
            while (statement.step()) {
                if ("c".equals(statement.getText(originColumn))) {
                    names.add(statement.getText(nameColumn));
                    unique.add(statement.getLong(uniqueColumn) == 1L);
                }
            }
        }
        Set<SchemaIndex> result = new LinkedHashSet<>();
        for (int i = 0; i < names.size(); i++) {
            SchemaIndex index = readIndex(connection, names.get(i), unique.get(i));
            if (index == null) {
                return null;
            }
            result.add(index);
        }
        return result;
    }

    private static SchemaIndex readIndex(SQLiteConnection connection, String name, boolean unique) {
        TreeMap<Long, String[]> columns = new TreeMap<>();
        try (SQLiteStatement statement = connection.prepare("PRAGMA index_xinfo(" + quoted(name) + ")")) {
            int seqnoColumn = statement.columnIndexOrThrow("seqno");
            int cidColumn = statement.columnIndexOrThrow("cid");
            int nameColumn = statement.columnIndexOrThrow("name");
            int descColumn = statement.columnIndexOrThrow("desc");
            int keyColumn = statement.columnIndexOrThrow("key");
            while (statement.step()) {
                // Only key columns of the table itself (not the row id, not expressions).
                if (statement.getLong(keyColumn) == 1L && statement.getLong(cidColumn) >= 0L) {
                    columns.put(statement.getLong(seqnoColumn), new String[]{statement.getText(nameColumn),
                            statement.getLong(descColumn) > 0L ? "DESC" : "ASC"});
                }
            }
        }
        // Room returns null, skipping index checks, when index_xinfo lacks the seqno, cid, name or
        // desc column; this stub throws from columnIndexOrThrow then, and returns null only when
        // no key column of the table is listed.
        if (columns.isEmpty()) {
            return null;
        }
        List<String> columnNames = new ArrayList<>();
        List<String> orders = new ArrayList<>();
        for (String[] column : columns.values()) {
            columnNames.add(column[0]);
            orders.add(column[1]);
        }
        return new SchemaIndex(name, unique, columnNames, orders);
    }
}

// Stand-in for Room's trigger-based invalidation tracker: the modification-log table (temporary or not), its observed-table state, and the read of the tables written since the last read.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public class InboxOwner {
    /** Table names by the table_id the modification log records. */
    public final String[] tableNames;
    /** True: the log is a TEMP table of the connection; false: an ordinary table of the database. */
    public final boolean useTempTable;
    public final SyncedTables syncedTables = new SyncedTables();

    public InboxOwner(String[] tableNames, boolean useTempTable) {
        this.tableNames = tableNames;
        this.useTempTable = useTempTable;
    }

    /**
     * The names of the tables marked invalidated in room_table_modification_log, whose marks are then
     * cleared; empty before the log exists. scope is the connection to read through.
     */
    public Set<String> loadIds(Object scope) {
        SQLiteConnection connection = (SQLiteConnection) scope;
        Set<String> names = new LinkedHashSet<>();
        if (!syncedTables.initialized) {
            return names;
        }
        try (SQLiteStatement statement = connection.prepare(
                "SELECT * FROM room_table_modification_log WHERE invalidated = 1")) {
            int idColumn = statement.columnIndexOrThrow("table_id");
            while (statement.step()) {
                int id = (int) statement.getLong(idColumn);
                if (id >= 0 && id < tableNames.length) {
                    names.add(tableNames[id]);
                }
            }
        }
        if (!names.isEmpty()) {
            ConnectionHelper.execute(connection, "UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1");
        }
        return names;
    }
}

// Stand-in for Room's trigger-based invalidation tracker: the modification-log table (temporary or not), its observed-table state, the triggers that mark a table written, and the read of the tables written since the last read.
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class InboxOwner {
    private static final String[] TRIGGERS = {"UPDATE", "DELETE", "INSERT"};

    /** Table names by the table_id the modification log records. */
    public final String[] tableNames;
    /** True: the log is a TEMP table of the connection; false: an ordinary table of the database. */
    public final boolean useTempTable;
    public final SyncedTables syncedTables = new SyncedTables();

    /** How many observers watch each table (by table id). */
    private final int[] observerCounts;
    /** The tables whose triggers exist on triggersOn, the framework database they were made on. */
    private final boolean[] triggered;
    private SQLiteDatabase triggersOn;
    private TransactionCallbacks callbacks;

    public InboxOwner(String[] tableNames, boolean useTempTable) {
        this.tableNames = tableNames;
        this.useTempTable = useTempTable;
        this.observerCounts = new int[tableNames.length];
        this.triggered = new boolean[tableNames.length];
    }

    void attach(TransactionCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    /** The table's name as the tracker knows it; throws for a table it does not track. */
    public String canonicalName(String table) {
        for (String name : tableNames) {
            if (name.equalsIgnoreCase(table)) {
                return name;
            }
        }
        throw new IllegalArgumentException("There is no table with name " + table);
    }

    private int idOf(String table) {
        for (int i = 0; i < tableNames.length; i++) {
            if (tableNames[i].equals(table)) {
                return i;
            }
        }
        return -1;
    }

    /** Adds delta observers to each of tables. */
    void observe(Set<String> tables, int delta) {
        syncedTables.lock.lock();
        try {
            for (String table : tables) {
                int id = idOf(table);
                if (id >= 0) {
                    observerCounts[id] = Math.max(0, observerCounts[id] + delta);
                }
            }
        } finally {
            syncedTables.lock.unlock();
        }
    }

    /**
     * Makes the triggers of the observed tables and drops those of tables no longer observed, in
     * one transaction on db. Nothing happens before the modification log is set up on open.
     */
    public void syncTriggers(SqlDatabase db) {
        syncedTables.lock.lock();
        try {
            if (!syncedTables.initialized || db.inTransaction()) {
                return;
            }
            if (triggersOn != db.delegate) {
                // A new open: its log table and temporary triggers start empty.
                triggersOn = db.delegate;
                java.util.Arrays.fill(triggered, false);
            }
            boolean changes = false;
            for (int id = 0; id < tableNames.length; id++) {
                if ((observerCounts[id] > 0) != triggered[id]) {
                    changes = true;
                }
            }
            if (!changes) {
                return;
            }
            db.beginTransactionNonExclusive();
            try {
                c14 connection = db.connection();
                for (int id = 0; id < tableNames.length; id++) {
                    boolean wanted = observerCounts[id] > 0;
                    if (wanted && !triggered[id]) {
                        startTracking(connection, id);
                    } else if (!wanted && triggered[id]) {
                        stopTracking(connection, id);
                    }
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            for (int id = 0; id < tableNames.length; id++) {
                triggered[id] = observerCounts[id] > 0;
            }
        } finally {
            syncedTables.lock.unlock();
        }
    }

    private static String triggerName(String table, String operation) {
        return "room_table_modification_trigger_" + table + "_" + operation;
    }

    private void startTracking(SQLiteConnection connection, int id) {
        ConnectionHelper.execute(connection, "INSERT OR IGNORE INTO room_table_modification_log VALUES(" + id + ", 0)");
        String table = tableNames[id];
        for (String operation : TRIGGERS) {
            ConnectionHelper.execute(connection, "CREATE " + (useTempTable ? "TEMP " : "") + "TRIGGER IF NOT EXISTS `"
                    + triggerName(table, operation) + "` AFTER " + operation + " ON `" + table
                    + "` BEGIN UPDATE room_table_modification_log SET invalidated = 1 WHERE table_id = " + id
                    + " AND invalidated = 0; END");
        }
    }

    private void stopTracking(SQLiteConnection connection, int id) {
        for (String operation : TRIGGERS) {
            ConnectionHelper.execute(connection, "DROP TRIGGER IF EXISTS `" + triggerName(tableNames[id], operation) + "`");
        }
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

    /**
     * Reads and clears the written tables in a transaction on the writable database and tells their
     * observers; nothing while the database is closed or this thread is inside a transaction.
     */
    public Set<String> refreshNow() {
        Set<String> names = new LinkedHashSet<>();
        TransactionCallbacks owner = callbacks;
        if (owner == null) {
            return names;
        }
        // Under the close lock, so that close() waits for the refresh and the refresh never reopens a closed database.
        owner.database.closeLock.readLock().lock();
        try {
            if (!owner.database.isOpen() || owner.database.isClosing()) {
                return names;
            }
            SqlDatabase db = owner.database.openHelper().writableDatabase();
            if (db.inTransaction()) {
                return names;
            }
            db.beginTransactionNonExclusive();
            try {
                names = loadIds(db.connection());
                db.setTransactionSuccessful();
            } catch (android.database.SQLException e) {
                names = new LinkedHashSet<>();
            } finally {
                db.endTransaction();
            }
        } catch (IllegalStateException e) {
            // The database was closed while the refresh ran: there is nothing left to observe.
            return new LinkedHashSet<>();
        } finally {
            owner.database.closeLock.readLock().unlock();
        }
        owner.notifyObservers(names);
        return names;
    }

    /**
     * Runs refreshNow() on the database's query executor, with onScheduled before it is queued and
     * onCompleted after it has run.
     */
    public void refreshAsync(Function0<Unit> onScheduled, Function0<Unit> onCompleted) {
        TransactionCallbacks owner = callbacks;
        if (owner == null) {
            return;
        }
        onScheduled.invoke();
        Executor executor = owner.database.queryExecutor();
        executor.execute(() -> {
            try {
                refreshNow();
            } finally {
                onCompleted.invoke();
            }
        });
    }

    /** refreshAsync under the name the connection code uses. */
    public void finish(Function0<Unit> onScheduled, Function0<Unit> onCompleted) {
        refreshAsync(onScheduled, onCompleted);
    }

    @Override
    public String toString() {
        return "InboxOwner(" + String.join(",", tableNames) + ")";
    }
}

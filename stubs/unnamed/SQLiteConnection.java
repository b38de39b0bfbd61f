// Stand-in for androidx.sqlite.SQLiteConnection (Room's driver connection) on an Android SQLiteDatabase: carries the connection members (DbConnection and c14 are this class under the names their callers use).
package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** A connection over one open framework database; preparing does not run anything yet. */
public abstract class SQLiteConnection implements AutoCloseable {
    public final SQLiteDatabase database;

    protected SQLiteConnection(SQLiteDatabase database) {
        this.database = database;
    }

    /** Prepares sql; the statement belongs to the caller, who closes it. */
    public j14 prepare(String sql) {
        if (!database.isOpen()) {
            throw new IllegalStateException("connection is closed");
        }
        return new j14(database, sql);
    }

    /** prepare under its obfuscated name. */
    public j14 W(String sql) {
        return prepare(sql);
    }

    public boolean inTransaction() {
        return database.inTransaction();
    }

    /** The connection only borrows the database, which its open helper closes. */
    @Override
    public void close() {
    }
}

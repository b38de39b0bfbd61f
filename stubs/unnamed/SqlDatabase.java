// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase (FrameworkSQLiteDatabase): wraps an Android SQLiteDatabase (delegate) for migrations and transactions.
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class SqlDatabase implements AutoCloseable {
    /**
     * Public here, so callers reach the wrapped SQLiteDatabase directly, whereas
     * FrameworkSQLiteDatabase keeps its delegate private.
     */
    public final SQLiteDatabase delegate;

    public SqlDatabase(SQLiteDatabase delegate) {
        this.delegate = delegate;
    }

    public void execSQL(String sql) {
        delegate.execSQL(sql);
    }

    public void execSQL(String sql, Object[] bindArgs) {
        delegate.execSQL(sql, bindArgs);
    }

    /** execSQL under the name the schema migrations use. */
    public void execute(String sql) {
        execSQL(sql);
    }

    public Cursor query(String sql) {
        return query(new MigrationQuery(sql));
    }

    public Cursor query(String sql, Object[] bindArgs) {
        return query(new MigrationQuery(sql, bindArgs));
    }

    /** Runs the query with its arguments bound by type. */
    public Cursor query(MigrationQuery query) {
        return SQLiteStatement.query(delegate, query.sql, query.bindArgs);
    }

    /** A driver connection over the same database. */
    public c14 connection() {
        return new c14(delegate);
    }

    public void beginTransaction() {
        delegate.beginTransaction();
    }

    public void beginTransactionNonExclusive() {
        delegate.beginTransactionNonExclusive();
    }

    public void setTransactionSuccessful() {
        delegate.setTransactionSuccessful();
    }

    public void endTransaction() {
        delegate.endTransaction();
    }

    public boolean inTransaction() {
        return delegate.inTransaction();
    }

    public int getVersion() {
        return delegate.getVersion();
    }

    public void setVersion(int version) {
        delegate.setVersion(version);
    }

    public boolean isOpen() {
        return delegate.isOpen();
    }

    public String getPath() {
        return delegate.getPath();
    }

    @Override
    public void close() {
        delegate.close();
    }
}

// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper.OpenHelper: an Android SQLiteOpenHelper that hands each event to the OpenHelperCallback with the database wrapped as SqlDatabase.
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class FrameworkOpenHelper extends SQLiteOpenHelper {
    public final OpenHelperCallback callback;
    /** The holder the caller passes for the wrapped database (kept, not read). */
    public final Object refHolder;
    private SqlDatabase wrapped;

    /** name null or ":memory:" keeps the database in memory. */
    public FrameworkOpenHelper(Context context, String name, Object refHolder, OpenHelperCallback callback) {
        super(context, name == null || name.equals(":memory:") ? null : name, null, callback.version);
        this.callback = callback;
        this.refHolder = refHolder;
    }

    /** The one SqlDatabase for the framework database now open. */
    public synchronized SqlDatabase wrap(SQLiteDatabase db) {
        if (wrapped == null || wrapped.delegate != db) {
            wrapped = new SqlDatabase(db);
        }
        return wrapped;
    }

    /** The database opened through this helper while it stays open, else null; opens nothing. */
    public synchronized SqlDatabase writableDatabaseIfOpen() {
        return wrapped != null && wrapped.delegate.isOpen() ? wrapped : null;
    }

    public SqlDatabase writableDatabase() {
        return wrap(getWritableDatabase());
    }

    public SqlDatabase readableDatabase() {
        return wrap(getReadableDatabase());
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        callback.onConfigure(wrap(db));
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(wrap(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onDowngrade(wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(wrap(db));
    }

    @Override
    public synchronized void close() {
        super.close();
        wrapped = null;
    }
}

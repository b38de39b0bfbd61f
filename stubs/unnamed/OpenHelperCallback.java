// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper.Callback: the schema version and the open-helper events, each given the SqlDatabase.
package unnamed;

/**
 * Unlike androidx's Callback, this stub has no onCorruption hook, which there deletes the
 * corrupted database files by default.
 */
public abstract class OpenHelperCallback {
    public final int version;

    protected OpenHelperCallback(int version) {
        this.version = version;
    }

    public void onConfigure(SqlDatabase db) {
    }

    public abstract void onCreate(SqlDatabase db);

    public abstract void onUpgrade(SqlDatabase db, int oldVersion, int newVersion);

    /** A downgrade is refused unless a subclass handles it. */
    public void onDowngrade(SqlDatabase db, int oldVersion, int newVersion) {
        throw new android.database.sqlite.SQLiteException(
                "Can't downgrade database from version " + oldVersion + " to " + newVersion);
    }

    public void onOpen(SqlDatabase db) {
    }

    /** callback's events, with afterOpen run after each of its onOpen. */
    public static OpenHelperCallback thenOnOpen(OpenHelperCallback callback, java.util.function.Consumer<SqlDatabase> afterOpen) {
        return new OpenHelperCallback(callback.version) {
            @Override
            public void onConfigure(SqlDatabase db) {
                callback.onConfigure(db);
            }

            @Override
            public void onCreate(SqlDatabase db) {
                callback.onCreate(db);
            }

            @Override
            public void onUpgrade(SqlDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(db, oldVersion, newVersion);
            }

            @Override
            public void onDowngrade(SqlDatabase db, int oldVersion, int newVersion) {
                callback.onDowngrade(db, oldVersion, newVersion);
            }

            @Override
            public void onOpen(SqlDatabase db) {
                callback.onOpen(db);
                afterOpen.accept(db);
            }
        };
    }
}

// Stand-in for androidx.room.RoomDatabase on the framework open helper: the open helper, the main-thread check, open/closing state, transactions and connections handed to DAO blocks.
package unnamed;

import android.content.Context;
import android.os.Looper;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;

public abstract class DatabaseScope {
    private OpenHelperConfig helper;
    private volatile boolean closing;
    /** Lets queries run on the main thread (Room's allowMainThreadQueries()). */
    public boolean allowMainThreadQueries;
    /** Where the database's suspending queries run. */
    public QueryContext queryContext = QueryContext.of(Dispatchers.getIO());

    /** The schema hooks of this database (Room's generated open delegate). */
    public abstract DatabaseOpenDelegate createOpenDelegate();

    /**
     * Opens the database named name (null or ":memory:" keeps it in memory) through a framework
     * open helper that runs this database's open delegate with the given migrations.
     */
    public void init(Context context, String name, List<? extends VersionMigration> migrations,
            boolean fallbackToDestructive, boolean writeAheadLogging) {
        OpenHelperCallback callback = createOpenDelegate().openHelperCallback(migrations, fallbackToDestructive);
        helper = new OpenHelperConfig(context, name, callback, writeAheadLogging);
    }

    public OpenHelperConfig openHelper() {
        if (helper == null) {
            throw new IllegalStateException("The database has not been initialized");
        }
        return helper;
    }

    /** Room refuses queries on the main thread unless they are allowed. */
    public void assertNotMainThread() {
        if (!allowMainThreadQueries && Looper.getMainLooper() != null && Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public boolean isOpen() {
        return helper != null && helper.isOpen();
    }

    public boolean isClosing() {
        return closing;
    }

    /** True while the calling thread is inside a transaction of this database. */
    public boolean inTransaction() {
        SqlDatabase db = helper == null ? null : helper.delegate().writableDatabaseIfOpen();
        return db != null && db.inTransaction();
    }

    /** A connection on the writable database. */
    public c14 connection() {
        return openHelper().writableDatabase().connection();
    }

    /**
     * Room's useConnection(isReadOnly, block): runs the suspend block with a connection on the
     * writable database and returns its result (or the suspension marker). The continuation is
     * passed as the compiled callers pass it (typed Object, so Kotlin callers see a plain call).
     */
    @SuppressWarnings("unchecked")
    public Object useConnection(boolean readOnly, Object block, Object continuation) {
        return ((Function2<Object, Object, Object>) block).invoke(connection(), continuation);
    }

    public void close() {
        if (helper == null) {
            return;
        }
        closing = true;
        try {
            helper.close();
        } finally {
            closing = false;
        }
    }
}

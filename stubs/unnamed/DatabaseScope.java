// Stand-in for androidx.room.RoomDatabase on the framework open helper: the open helper, the main-thread check, open/closing state, the invalidation tracker, transactions, connections handed to DAO blocks and query flows.
package unnamed;

import android.content.Context;
import android.os.Looper;
import java.util.List;
import java.util.concurrent.Executor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;

public abstract class DatabaseScope implements CoroutineScope2 {
    private OpenHelperConfig helper;
    private volatile boolean closing;
    /** Lets queries run on the main thread (Room's allowMainThreadQueries()). */
    public boolean allowMainThreadQueries;
    /** Where the database's suspending queries run. */
    public QueryContext queryContext = QueryContext.of(Dispatchers.getIO());
    /** Where the database's transactions run (Room's transaction context). */
    public CoroutineContext transactionContext = Dispatchers.getIO();
    /** The invalidation tracker, made by createTracker() when first asked for. */
    public TransactionCallbacks tracker;
    private CoroutineContext scopeContext;

    /** The schema hooks of this database (Room's generated open delegate). */
    public abstract DatabaseOpenDelegate createOpenDelegate();

    /**
     * Opens the database named name (null or ":memory:" keeps it in memory) through a framework
     * open helper that runs this database's open delegate with the given migrations.
     */
    public void init(Context context, String name, List<? extends Migrations> migrations,
            boolean fallbackToDestructive, boolean writeAheadLogging) {
        OpenHelperCallback callback = createOpenDelegate().openHelperCallback(migrations, fallbackToDestructive);
        attachOpenHelper(new OpenHelperConfig(context, name, trackingCallback(callback), writeAheadLogging));
    }

    /** The database's own coroutine scope (Room's getCoroutineScope()): a supervisor job on the query context. */
    @Override
    public synchronized CoroutineContext getCoroutineContext() {
        if (scopeContext == null) {
            scopeContext = kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(queryContext);
        }
        return scopeContext;
    }

    /** Uses helper (made with trackingCallback) for this database. */
    public void attachOpenHelper(OpenHelperConfig helper) {
        this.helper = helper;
    }

    /**
     * callback, with the tracker's triggers made for the observed tables each time the database
     * opens (the open drops the modification log and the temporary triggers go with the old
     * connection).
     */
    public OpenHelperCallback trackingCallback(OpenHelperCallback callback) {
        return OpenHelperCallback.thenOnOpen(callback, this::onOpened);
    }

    /** Run after each open: makes the tracker's triggers for the tables observed now. */
    public void onOpened(SqlDatabase db) {
        TransactionCallbacks callbacks = invalidationTracker();
        synchronized (callbacks.syncLock) {
            callbacks.inboxOwner.syncTriggers(db);
        }
    }

    /** The tracker of this database's tables (Room's createInvalidationTracker()); none are tracked here. */
    public TransactionCallbacks createTracker() {
        return new TransactionCallbacks(this);
    }

    /** Room's getInvalidationTracker(). */
    public synchronized TransactionCallbacks invalidationTracker() {
        if (tracker == null) {
            tracker = createTracker();
        }
        return tracker;
    }

    /** invalidationTracker() under the name the connection code uses. */
    public TransactionCallbacks transactionCallbacks() {
        return invalidationTracker();
    }

    /** Where the tracker's refreshes run (Room's query executor). */
    public Executor queryExecutor() {
        return TaskExecutors.defaultExecutor;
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
        return ((Function2<Object, Object, Object>) block).invoke(new InboxRepository(openHelper().writableDatabase()), continuation);
    }

    /**
     * Room's DBUtil.performBlocking: runs block with a connection on the writable database; with
     * inTransaction inside a transaction, and a write (readOnly false) syncs the tracker's
     * triggers before and has the written tables' observers told after the outermost transaction.
     */
    public Object perform(boolean readOnly, boolean inTransaction, Function1<Object, Object> block) {
        assertNotMainThread();
        SqlDatabase db = openHelper().writableDatabase();
        c14 connection = db.connection();
        if (!inTransaction) {
            return block.invoke(connection);
        }
        boolean outermost = !db.inTransaction();
        if (!readOnly && outermost) {
            invalidationTracker().sync();
        }
        Object result;
        db.beginTransactionNonExclusive();
        try {
            result = block.invoke(connection);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        if (!readOnly && outermost) {
            invalidationTracker().refreshAsync();
        }
        return result;
    }

    /**
     * Room's createFlow(db, inTransaction = false, tableNames, block): a flow of block's result on
     * this database, read again after each write to any of tables.
     */
    public <T> Flow<T> createFlow(String[] tables, Function1<Object, Object> block) {
        return QueryFlows.observe(this, tables, block);
    }

    public void close() {
        if (helper == null) {
            return;
        }
        closeLock.writeLock().lock();
        closing = true;
        try {
            helper.close();
        } finally {
            closing = false;
            closeLock.writeLock().unlock();
        }
    }

    /** Room's close lock: work on the open database holds it for reading, close() for writing. */
    public final java.util.concurrent.locks.ReentrantReadWriteLock closeLock = new java.util.concurrent.locks.ReentrantReadWriteLock();
}

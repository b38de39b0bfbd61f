// Stand-in for androidx.room.RoomConnectionManager on the framework open helper: makes the open helper from the builder's options and the database's open delegate (write-ahead logging by journal mode) and keeps the compat transaction runner.
package unnamed;

import java.util.function.Consumer;
import kotlin.jvm.functions.Function2;

public class ConnectionManager {
    public final RoomOptions options;
    public final OpenDelegate openDelegate;
    /** Runs a suspending block in a transaction on the database (Room's compatTransactionCoroutineExecute). */
    public final Function2<Object, Object, Object> transactionExecute;
    public final OpenHelperConfig openHelper;
    /** The driver the database's connections come from. */
    public final DriverHandle driver;
    /** Told after each open of the database, once the open delegate has run. */
    public volatile Consumer<SqlDatabase> openListener;

    public ConnectionManager(RoomOptions options, OpenDelegate openDelegate, Function2<Object, Object, Object> transactionExecute) {
        this.options = options;
        this.openDelegate = openDelegate;
        this.transactionExecute = transactionExecute;
        boolean writeAheadLogging = options.journalMode == JournalingMode.WRITE_AHEAD_LOGGING;
        OpenHelperCallback callback = openDelegate.openHelperCallback(options);
        OpenHelperCallback listened = OpenHelperCallback.thenOnOpen(callback, db -> {
            Consumer<SqlDatabase> listener = openListener;
            if (listener != null) {
                listener.accept(db);
            }
        });
        this.openHelper = options.openHelperFactory.create(options.context, options.name, listened, writeAheadLogging);
        this.driver = new OpenHelperDriver(openHelper);
    }

    public OpenHelperConfig getOpenHelper() {
        return openHelper;
    }

    public DriverHandle getDriver() {
        return driver;
    }

    public void close() {
        openHelper.close();
    }
}

// Stand-in for androidx.room.InvalidationTracker: keeps the observers of the database's tables, has the trigger-based tracker (InboxOwner) mark the tables each write touches, and tells the observers of those tables after a write ends.
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class TransactionCallbacks {
    /** The database whose tables are tracked. */
    public final DatabaseScope database;
    /** The trigger-based tracker: modification log, triggers and the read of changed tables. */
    public final InboxOwner inboxOwner;
    /** The same tracker under the name the transaction code uses. */
    public final InboxOwner implementation;
    /** Taken while triggers are synced; the open callback waits for a sync in progress. */
    public final Object syncLock = new Object();
    /** Run when a refresh is scheduled and when it has run (hooks of the auto-closer; nothing to do here). */
    public final Function0<Unit> onRefreshScheduled = () -> Unit.INSTANCE;
    public final Function0<Unit> onRefreshCompleted = () -> Unit.INSTANCE;
    /** implementation, onRefreshScheduled and onRefreshCompleted under the names the connection code uses. */
    public final InboxOwner finisher;
    public final Function0<Unit> target;
    public final Function0<Unit> payload;

    /** An observer of some tables: told (with the changed ones among them) after each write to any. */
    public interface Observer {
        void onInvalidated(Set<String> tables);
    }

    private static final class Registration {
        final Set<String> tables;
        final Observer observer;

        Registration(Set<String> tables, Observer observer) {
            this.tables = tables;
            this.observer = observer;
        }
    }

    private final CopyOnWriteArrayList<Registration> registrations = new CopyOnWriteArrayList<>();

    public TransactionCallbacks(DatabaseScope database, String... tableNames) {
        this.database = database;
        this.inboxOwner = new InboxOwner(tableNames, true);
        this.implementation = inboxOwner;
        this.finisher = inboxOwner;
        this.target = onRefreshScheduled;
        this.payload = onRefreshCompleted;
        inboxOwner.attach(this);
    }

    /**
     * Starts telling observer about writes to tables (names as the schema has them, any case).
     * Throws for a name the database does not have.
     */
    public void addObserver(String[] tables, Observer observer) {
        Set<String> names = new LinkedHashSet<>();
        for (String table : tables) {
            names.add(inboxOwner.canonicalName(table));
        }
        registrations.add(new Registration(Collections.unmodifiableSet(names), observer));
        inboxOwner.observe(names, 1);
        sync();
    }

    public void removeObserver(Observer observer) {
        for (Registration registration : registrations) {
            if (registration.observer == observer && registrations.remove(registration)) {
                inboxOwner.observe(registration.tables, -1);
            }
        }
    }

    /** Brings the triggers in line with the observed tables (Room's sync()); no-op while the database is closed. */
    public void sync() {
        if (!database.isOpen() || database.isClosing()) {
            return;
        }
        SqlDatabase db = database.openHelper().writableDatabase();
        synchronized (syncLock) {
            try {
                inboxOwner.syncTriggers(db);
            } catch (IllegalStateException e) {
                // Closed meanwhile; the next open makes the triggers.
            }
        }
    }

    /** sync() under the name the connection code uses before a write transaction. */
    public void awaitReady() {
        sync();
    }

    /** Reads the tables written since the last refresh on the query executor and tells their observers. */
    public void refreshAsync() {
        implementation.refreshAsync(onRefreshScheduled, onRefreshCompleted);
    }

    /** refreshAsync() done on the calling thread. */
    public void refresh() {
        inboxOwner.refreshNow();
    }

    /** Tells the observers of any of tables. */
    public void notifyObservers(Set<String> tables) {
        if (tables.isEmpty()) {
            return;
        }
        for (Registration registration : registrations) {
            Set<String> hit = new LinkedHashSet<>();
            for (String table : tables) {
                if (registration.tables.contains(table)) {
                    hit.add(table);
                }
            }
            if (!hit.isEmpty()) {
                registration.observer.onInvalidated(hit);
            }
        }
    }

    /** Tells the observers of these tables as if they had been written (Room's notifyObserversByTableNames). */
    public void notifyObserversByTableNames(String... tables) {
        Set<String> names = new LinkedHashSet<>();
        for (String table : tables) {
            names.add(inboxOwner.canonicalName(table));
        }
        notifyObservers(names);
    }

    @Override
    public String toString() {
        return "TransactionCallbacks" + Arrays.toString(inboxOwner.tableNames);
    }
}

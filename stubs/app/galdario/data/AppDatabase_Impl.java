// Stand-in for Room's generated AppDatabase_Impl: the database whose open delegate is AppDatabaseOpenDelegate, with its invalidation tracker (transaction callbacks).
package app.galdario.data;

import unnamed.AppDatabaseOpenDelegate;
import unnamed.DatabaseOpenDelegate;
import unnamed.DatabaseScope;
import unnamed.TransactionCallbacks;

public class AppDatabase_Impl extends DatabaseScope {
    /** The invalidation tracker, set when the database is built. */
    public TransactionCallbacks tracker;

    public AppDatabase_Impl() {
    }

    @Override
    public DatabaseOpenDelegate createOpenDelegate() {
        return new AppDatabaseOpenDelegate(this);
    }

    public TransactionCallbacks getTransactionCallbacks() {
        return tracker;
    }
}

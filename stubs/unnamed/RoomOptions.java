// Stand-in for androidx.room.DatabaseConfiguration: what the database builder hands the database (context, file name, open-helper factory, migrations, callbacks, journal mode, executors, destructive-migration rules, type converters and auto-migration specs).
package unnamed;

import android.content.Context;
import android.content.Intent;
import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import kotlin.coroutines.CoroutineContext;

public class RoomOptions {
    public final Context context;
    public final String name;
    public final OpenHelperFactory openHelperFactory;
    public final MigrationContainer migrationContainer;
    public final List<?> callbacks;
    public final boolean allowMainThreadQueries;
    public final JournalingMode journalMode;
    public final Executor queryExecutor;
    public final Executor transactionExecutor;
    public final Intent multiInstanceInvalidationServiceIntent;
    public final boolean requireMigration;
    public final boolean allowDestructiveMigrationOnDowngrade;
    public final Set<Integer> migrationNotRequiredFrom;
    public final String copyFromAssetPath;
    public final File copyFromFile;
    public final Callable<?> copyFromInputStream;
    public final List<?> typeConverters;
    public final List<?> autoMigrationSpecs;
    public final boolean allowDestructiveMigrationForAllTables;
    public final Object sqliteDriver;
    public final CoroutineContext queryCoroutineContext;

    public RoomOptions(Context context, String name, OpenHelperFactory openHelperFactory, MigrationContainer migrationContainer,
            List<?> callbacks, boolean allowMainThreadQueries, JournalingMode journalMode, Executor queryExecutor,
            Executor transactionExecutor, Intent multiInstanceInvalidationServiceIntent, boolean requireMigration,
            boolean allowDestructiveMigrationOnDowngrade, Set<Integer> migrationNotRequiredFrom, String copyFromAssetPath,
            File copyFromFile, Callable<?> copyFromInputStream, List<?> typeConverters, List<?> autoMigrationSpecs,
            boolean allowDestructiveMigrationForAllTables, Object sqliteDriver, CoroutineContext queryCoroutineContext) {
        this.context = context;
        this.name = name;
        this.openHelperFactory = openHelperFactory;
        this.migrationContainer = migrationContainer;
        // A null callbacks list becomes an empty list in this stub, unlike Room, whose
        // configuration keeps the null as given.
        this.callbacks = callbacks == null ? Collections.emptyList() : callbacks;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.journalMode = journalMode;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        this.multiInstanceInvalidationServiceIntent = multiInstanceInvalidationServiceIntent;
        this.requireMigration = requireMigration;
        this.allowDestructiveMigrationOnDowngrade = allowDestructiveMigrationOnDowngrade;
        this.migrationNotRequiredFrom = migrationNotRequiredFrom;
        this.copyFromAssetPath = copyFromAssetPath;
        this.copyFromFile = copyFromFile;
        this.copyFromInputStream = copyFromInputStream;
        this.typeConverters = typeConverters == null ? Collections.emptyList() : typeConverters;
        this.autoMigrationSpecs = autoMigrationSpecs == null ? Collections.emptyList() : autoMigrationSpecs;
        this.allowDestructiveMigrationForAllTables = allowDestructiveMigrationForAllTables;
        this.sqliteDriver = sqliteDriver;
        this.queryCoroutineContext = queryCoroutineContext;
    }

    /**
     * Whether going from one version to another needs a migration (else the database may be made
     * anew): a downgrade with destructive downgrades allowed does not; without requireMigration
     * nothing does; otherwise only start versions listed as not requiring one are exempt.
     */
    public boolean isMigrationRequired(int fromVersion, int toVersion) {
        if (fromVersion > toVersion && allowDestructiveMigrationOnDowngrade) {
            return false;
        }
        if (!requireMigration) {
            return false;
        }
        return migrationNotRequiredFrom == null || !migrationNotRequiredFrom.contains(fromVersion);
    }
}

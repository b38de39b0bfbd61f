// Stand-in for androidx.room.RoomDatabase as the database builder fills it in: the connection manager, the invalidation tracker, executors, coroutine scope and transaction context, type converters and auto migrations (DatabaseScope under the name the builder uses).
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import kotlin.reflect.KClass;

public abstract class DatabaseDriver extends DatabaseScope {
    /** Set by the builder before anything else. */
    public boolean builderInitialized;
    public Executor internalQueryExecutor;
    public Executor internalTransactionExecutor;
    public Scopes.Scope coroutineScope;
    /** The provided type converter of each required converter class. */
    public final Map<KClass<?>, Object> typeConverterInstances = new LinkedHashMap<>();
    private ConnectionManager connectionManager;

    public ConnectionManager getConnectionManager() {
        if (connectionManager == null) {
            throw new IllegalStateException("The database has not been built");
        }
        return connectionManager;
    }

    /** Uses the manager's open helper for this database, with the tracker's triggers made on each open. */
    public void setConnectionManager(ConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
        connectionManager.openListener = this::onOpened;
        attachOpenHelper(connectionManager.openHelper);
    }

    /** Room's createOpenDelegate(); a database without one throws DelegateNotImplemented. */
    public OpenDelegate createDelegate() {
        return createOpenDelegate();
    }

    @Override
    public DatabaseOpenDelegate createOpenDelegate() {
        throw new DelegateNotImplemented();
    }

    public Set<KClass<?>> requiredAutoMigrationSpecClasses() {
        return Collections.emptySet();
    }

    /** The auto migrations of the schema, given the provided spec of each required spec class. */
    public List<Migrations> autoMigrations(Map<?, ?> specs) {
        return Collections.emptyList();
    }

    /** Each class that needs type converters, with the converter classes it needs. */
    public Map<KClass<?>, List<KClass<?>>> requiredTypeConverterClasses() {
        return Collections.emptyMap();
    }

    /** The scope the builder made, once built. */
    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        Scopes.Scope scope = coroutineScope;
        return scope != null ? scope.getCoroutineContext() : super.getCoroutineContext();
    }

    @Override
    public Executor queryExecutor() {
        Executor executor = internalQueryExecutor;
        return executor != null ? executor : super.queryExecutor();
    }

    /** Closes the database and cancels the work in its scope. */
    @Override
    public void close() {
        super.close();
        Scopes.Scope scope = coroutineScope;
        if (scope != null) {
            kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
        }
    }
}

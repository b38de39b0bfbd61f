/*
 * Wraps a preferences data store named by name. The constructor builds or reuses the store held by
 * its delegate, and the read and migration calls block the calling thread until their suspend
 * blocks finish.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class SettingsStore {
    /** kotlin-reflect's ErrorReporter.DO_NOTHING, which R8 merged into this class: reporting nothing needs no store, so no instance stands for it. */
    public static final SettingsStore defaultStore = null;
    /**
     * Built once in the static initializer from a descriptor for the dataStore property.
     */
    public static final DelegatedProperty[] delegatedProperties;
    public final String name;
    public final ThreadLocal threadLocal;
    public final KeyValueStore dataStore;

    static {
        PropertyDescriptor descriptor = new PropertyDescriptor(CallableReceiver.NONE, SettingsStore.class, "dataStore",
                "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
        delegatedProperties = new DelegatedProperty[]{ReflectionSupport.factory.property(descriptor)};
    }

    public SettingsStore(Context context, String name) {
        this.name = name;
        threadLocal = new ThreadLocal<>();
        // Both this handler and the migrations producer call back into this instance, so they are
        // made before the delegate that takes them.
        IndexedFunction fallbackHandler = new IndexedFunction(21, new SettingsStoreFunction(this, 0));
        Callback produceMigrations = new SettingsStoreFunction(this, 1);
        DispatcherBase defaultDispatcher = DispatcherProvider.defaultDispatcher;
        StoreScope scope = Scopes.of(StateFlows.plus(SharedContext.instance, Jobs.create()));
        StoreDelegate delegate = new StoreDelegate(name, fallbackHandler, produceMigrations, scope);
        // The store is created once per delegate, guarded by the delegate's lock.
        IndexedFunction store = delegate.instance;
        // Checks without the lock first, then again under delegate.lock, so only one thread builds
        // the store and later callers reuse it.
        if (store == null) {
            synchronized (delegate.lock) {
                if (delegate.instance == null) {
                    Context applicationContext = context.getApplicationContext();
                    // Migrations and the file producer get the application context rather than the
                    // given one, so the store does not hold on to a shorter-lived context.
                    List migrations = (List) produceMigrations.invoke(applicationContext);
                    ContextFunction fileProducer = new ContextFunction(applicationContext, 15, delegate);
                    Object marker = CorruptionHandler.marker;
                    CorruptionHandler handler = new CorruptionHandler(new ProducerFunction(2, fileProducer));
                    List initializers = ListUtils.wrap(new SuspendBlock(20, null, migrations));
                    PreferencesFileStore fileStore = new PreferencesFileStore(handler, initializers, fallbackHandler, scope);
                    delegate.instance = new IndexedFunction(19, new IndexedFunction(19, fileStore));
                }
                // Read under the lock so a thread that lost the race still gets the instance
                // another thread built.
                store = delegate.instance;
            }
        }
        this.dataStore = store;
    }

    /**
     * Runs the migration synchronously on the caller's thread through blockOn.
     */
    public final void runMigration(Callback migration) {
        PreferenceSnapshot snapshot = (PreferenceSnapshot) Coroutines.blockOn(EmptyContext.INSTANCE,
                new SuspendBlock(this, migration, null, 28));
    }

    /**
     * Blocks until the value for key is read, passing defaultValue to the read block.
     */
    public final Object readKeyValue(StoreKey key, Long defaultValue) {
        return Coroutines.blockOn(EmptyContext.INSTANCE, new ReadValueBlock(this, key, defaultValue, null));
    }
}

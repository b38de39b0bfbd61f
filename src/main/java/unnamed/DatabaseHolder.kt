/*
 * Holds the state for two separate jobs, chosen by constructor. The Context constructor makes the
 * fields a Room database builder: build() resolves executors and journal mode, finds AppDatabase's
 * generated _Impl class by reflection, and wires migrations, auto migration specs, type converters
 * and coroutine contexts into the returned driver. The six-argument constructor reuses the same
 * untyped fields as restore state, and every method casts a field back to the type its constructor
 * stored, so calling a builder method on a restore instance, or the reverse, throws
 * ClassCastException. runRestore, checkRestoreKey and restoreUserSession each wrap their body in
 * lock() and unlock() on the SuspendMutex in fallbackVersions, while executeWithRetry can set the
 * shared restoreUnavailable flag that makes the restore entry points return early.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context

import app.galdario.data.AppDatabase

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

// The fields hold either database builder state or restore state, depending on the constructor used.
class DatabaseHolder {
    /**
     * In builder mode callbacks is the callback list, typeConverters the converter list,
     * migrationContainer a MigrationContainer and syncHelper the transaction executor. In restore
     * mode they are the RestoreStore, the KeyService, an AtomicBoolean and the RestoreListener.
     */
    @JvmField val callbacks: Any?
    @JvmField val typeConverters: Any?
    @JvmField val migrationContainer: Any?
    @JvmField var syncHelper: Any? = null
    /**
     * In builder mode these hold the destructive-fallback versions, every migration endpoint, the
     * auto migration spec list, the AppDatabase ClassRef, the Context and the query executor. In
     * restore mode they hold the SuspendMutex, the sign-in-ready flow, a read-only view of it, the
     * AppScope, the RestoreApi and the DatabaseVendor.
     */
    @JvmField val fallbackVersions: Any?
    @JvmField val migrationVersions: Any?
    @JvmField val autoMigrationSpecs: Any?
    @JvmField val databaseClass: Any?
    @JvmField val context: Any?
    @JvmField var syncEnabledCheck: Any? = null


    /**
     * Starts every collection empty and binds the builder to AppDatabase. Both executors stay null
     * until build() resolves them.
     */
    constructor(context: Context) {
        callbacks = ArrayList<Any?>()
        typeConverters = ArrayList<Any?>()
        migrationContainer = MigrationContainer(0)
        fallbackVersions = LinkedHashSet<Int>()
        migrationVersions = LinkedHashSet<Int>()
        autoMigrationSpecs = ArrayList<Any?>()
        // build() turns this ClassRef back into a Java class to locate the generated
        // implementation.
        databaseClass = ClassRefFactory.instance.create(AppDatabase::class.java)
        this.context = context
    }

    /**
     * api may be null, in which case checkRestoreKey, restoreUserSession and scheduleRestore
     * return without doing any work. The sign-in-ready flow starts at false.
     */
    constructor(
        scope: AppScope,
        api: RestoreApi?,
        store: RestoreStore,
        keyService: KeyService,
        enabledCheck: DatabaseVendor,
        listener: RestoreListener
    ) {
        databaseClass = scope
        context = api
        callbacks = store
        typeConverters = keyService
        syncEnabledCheck = enabledCheck
        syncHelper = listener
        migrationContainer = AtomicBoolean(false)
        fallbackVersions = SuspendMutex()
        migrationVersions = CoreFunctions.mutableFlowOf(java.lang.Boolean.FALSE)
        // Wraps the same object stored in migrationVersions, so values set through signInReady are
        // visible through this view.
        autoMigrationSpecs = ReadOnlyFlow(migrationVersions as MutableFlowState)
    }

    /**
     * Builder mode only. Records both endpoints of each migration so build() can reject overlaps
     * with fallbackVersions; for example, a 3→4 migration adds 3 and 4 to the set.
     */
    fun addMigrations(vararg migrations: Migrations) {
        val migrationSet = migrationVersions as LinkedHashSet<Int>
        for (migration in migrations) {
            migrationSet.add(migration.startVersion)
            migrationSet.add(migration.endVersion)
        }
        val container = migrationContainer as MigrationContainer
        // The copy is shallow, so the container receives the same Migrations objects the caller
        // passed in.
        val copied = Arrays.copyOf(migrations, migrations.size)
        for (migration in copied) {
            container.addMigration(migration)
        }
    }

    /**
     * Under the mutex, this first waits up to 5000 ms for readiness if the user is signed in. If
     * the request carries a restore key and an API exists, it then runs the key task with a 3000
     * ms limit. Finally it saves the request's username through the store, and the finally block
     * releases the mutex even when a step throws.
     */
    suspend fun runRestore(request: RestoreRequest) {
        val mutex = fallbackVersions as SuspendMutex
        mutex.lock()
        try {
            if ((syncEnabledCheck as DatabaseVendor).getUserSignedIn() as Boolean) {
                ResultUtils2.withTimeout(5000L, ReadinessWait(8, null, this))
            }
            val key = request.restoreKey
            val api = context as RestoreApi?
            if (key != null && api != null) {
                ResultUtils2.withTimeout(3000L, SuspendTaskContinuation(this, api, key, null))
            }
            val username = request.username
            if (username != null) {
                (callbacks as RestoreStore).saveRestoreKey(username)
            }
        } finally {
            mutex.unlock(null)
        }
    }

    /**
     * Builder mode only. Each reported error makes this return null, except a missing generated
     * class or a missing type converter, which throw instead.
     */
    fun build(): DatabaseDriver? {
        val copiedFallbackVersions = fallbackVersions as LinkedHashSet<Int>
        val queryExecutorSet = syncEnabledCheck as TaskExecutor?
        if (queryExecutorSet == null && syncHelper == null) {
            // When neither executor is set, both use the default executor, so queries and
            // transactions share it.
            syncHelper = TaskExecutors.defaultExecutor
            syncEnabledCheck = syncHelper
        } else if (queryExecutorSet != null && syncHelper == null) {
            // When only the query executor is set, transactions reuse it.
            syncHelper = queryExecutorSet
        } else if (queryExecutorSet == null) {
            // When only the transaction executor is set, queries reuse it; when both are set,
            // nothing changes.
            syncEnabledCheck = syncHelper
        }
        val versions = migrationVersions as LinkedHashSet<Int>
        if (!versions.isEmpty()) {
            for (versionId in versions) {
                // For example, if fallbackVersions holds 3 and a 3→4 migration was added, version
                // 3 matches here and build() returns null after the rejection.
                if (copiedFallbackVersions.contains(versionId)) {
                    Errors.reject(
                        TextJoin.appendNumber(
                            versionId,
                            "Inconsistency detected. A Migration was supplied to addMigration() that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(). Start version is: "
                        )
                    )
                    return null
                }
            }
        }

        val openHelperFactory = OpenHelperFactory(16)
        val appContext = context as Context
        val container = migrationContainer as MigrationContainer
        val callbackList = callbacks as ArrayList<*>
        // TRUNCATE is chosen when the activity service is missing or reports a low-RAM device;
        // otherwise write-ahead logging is used.
        val activitymanager = appContext.getSystemService("activity") as? ActivityManager
        val journalMode = if (activitymanager != null && !activitymanager.isLowRamDevice) {
            JournalingMode.WRITE_AHEAD_LOGGING
        } else {
            JournalingMode.TRUNCATE
        }

        // Both executors are required, and a null one is reported before it can reach RoomOptions.
        val queryTaskExecutor = syncEnabledCheck as TaskExecutor?
        if (queryTaskExecutor == null) {
            Errors.fail("Required value was null.")
            return null
        }
        val transactionTaskExecutor = syncHelper as TaskExecutor?
        if (transactionTaskExecutor == null) {
            Errors.fail("Required value was null.")
            return null
        }
        // Later steps read the migration container, auto migration specs, type converters,
        // executors and allowMainThreadQueries back from these options rather than from the
        // fields.
        val options = RoomOptions(
            appContext, "meeting_notes.db", openHelperFactory, container, callbackList, false, journalMode,
            queryTaskExecutor, transactionTaskExecutor, null, true, false, copiedFallbackVersions, null,
            null, null, typeConverters as ArrayList<*>, autoMigrationSpecs as ArrayList<*>, false, null, null
        )

        val databaseJavaClass = CoreFunctions.javaClassOf(databaseClass as ClassRef)
        // A class with no package yields an empty name, which selects the no-package branches
        // below.
        val packageName = databaseJavaClass.getPackage()?.name ?: ""
        val canonicalName = databaseJavaClass.canonicalName
        // For example, a.b.Outer.Inner in package a.b gives the base Outer_Inner and loads
        // a.b.Outer_Inner_Impl. With no package, the whole canonical name has its dots turned into
        // underscores.
        val implBaseName = (if (packageName.length != 0) canonicalName.substring(packageName.length + 1) else canonicalName)
            .replace('.', '_')
        val implName = implBaseName + "_Impl"
        val instance: Any
        try {
            // The class is initialized through the database class's own loader and then created
            // with its no-argument constructor.
            val implClass = Class.forName(
                if (packageName.length == 0) implName else "$packageName.$implName",
                true,
                databaseJavaClass.classLoader
            )
            instance = implClass.getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            // A missing generated class is rethrown as a RuntimeException, while access and
            // instantiation failures are reported and make build() return null.
            throw RuntimeException(
                "Cannot find implementation for " + databaseJavaClass.canonicalName + ". " + implName +
                    " does not exist. Is Room annotation processor correctly configured?",
                e
            )
        } catch (e: IllegalAccessException) {
            ErrorMessages.failWithCause(
                TextJoin.appendClassName(databaseJavaClass, StringBuilder("Cannot access the constructor ")), e
            )
            return null
        } catch (e: InstantiationException) {
            ErrorMessages.failWithCause(
                TextJoin.appendClassName(databaseJavaClass, StringBuilder("Failed to create an instance of ")), e
            )
            return null
        }

        val database = instance as DatabaseDriver
        database.builderInitialized = true
        var delegate: OpenDelegate?
        try {
            // A DelegateNotImplemented thrown here is handled the same as a null delegate.
            delegate = database.createDelegate()
        } catch (t: DelegateNotImplemented) {
            delegate = null
        }
        if (delegate == null) {
            val legacyDelegate = LegacyDelegate(database)
            val executeRef = BoundFunctionRef(
                2, database, TransactionCompat::class.java, "compatTransactionCoroutineExecute",
                "compatTransactionCoroutineExecute(Landroidx/room/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                1, 6
            )
            ConnectionManager(options, legacyDelegate, executeRef)
            throw NullPointerException()
        }
        val executeRef = BoundFunctionRef(
            2, database, TransactionCompat::class.java, "compatTransactionCoroutineExecute",
            "compatTransactionCoroutineExecute(Landroidx/room/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            1, 7
        )
        database.connectionManager = ConnectionManager(options, delegate, executeRef)
        database.tracker = database.createTracker()

        // Pair each required auto migration spec with the last provided instance of its class.
        val specsByClass = LinkedHashMap<Any?, Any?>()
        val requiredSpecs = database.requiredAutoMigrationSpecClasses()
        val providedSpecs = options.autoMigrationSpecs
        val specCount = providedSpecs.size
        val usedSpecs = BooleanArray(specCount)
        for (specClass in requiredSpecs) {
            var foundIndex = -1
            // The search runs from the end, so with specs [A1, A2] both of class A, A2 is chosen
            // and only index 1 is marked used.
            var index = providedSpecs.size - 1
            while (index >= 0) {
                if (specClass.isInstance(providedSpecs[index])) {
                    usedSpecs[index] = true
                    foundIndex = index
                    break
                }
                index--
            }
            // When no instance matches, foundIndex stays at -1 and the error is reported before
            // any map entry is written for that class.
            if (foundIndex < 0) {
                ErrorMessages.failMissing(
                    "A required auto migration spec (", specClass.displayName(),
                    ") is missing in the database configuration."
                )
                return null
            }
            specsByClass[specClass] = providedSpecs[foundIndex]
        }
        // Every provided spec must have been marked used. In the [A1, A2] example, A1 is unused,
        // so build() reports unexpected specs and returns null.
        var specIndex = providedSpecs.size - 1
        while (specIndex >= 0) {
            if (specIndex >= specCount || !usedSpecs[specIndex]) {
                Errors.fail("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.")
                return null
            }
            specIndex--
        }

        // A generated auto migration is added only if the container has no migration for the same
        // start and end pair, so one supplied through addMigrations for that pair takes
        // precedence.
        for (migration in database.autoMigrations(specsByClass)) {
            val startVersion = migration.startVersion
            val endVersion = migration.endVersion
            val optionsContainer = options.migrationContainer
            val migrationsByStart = optionsContainer.migrations
            val alreadyPresent = if (migrationsByStart.containsKey(startVersion)) {
                // A start version mapped to null counts as having no targets.
                val targets = (migrationsByStart[startVersion] as Map<*, *>?) ?: emptyMap<Any?, Any?>()
                targets.containsKey(endVersion)
            } else {
                false
            }
            if (!alreadyPresent) {
                optionsContainer.addMigration(migration)
            }
        }

        // Pair each required type converter with the last provided instance of its class.
        val converterClasses = database.requiredTypeConverterClasses()
        val providedConverters = options.typeConverters
        val usedConverters = BooleanArray(providedConverters.size)
        for (entry in converterClasses.entries) {
            val owner = entry.key as ClassRef
            for (converterClass in entry.value as List<ClassRef>) {
                // This also scans from the end. One provided instance can satisfy several required
                // classes and owners, and each of them maps to it.
                var converterIndex = providedConverters.size - 1
                while (converterIndex >= 0) {
                    if (converterClass.isInstance(providedConverters[converterIndex])) {
                        usedConverters[converterIndex] = true
                        break
                    }
                    converterIndex--
                }
                // Unlike the other checks, a missing converter throws IllegalArgumentException
                // instead of returning null.
                if (converterIndex < 0) {
                    throw IllegalArgumentException(
                        "A required type converter (" + converterClass.displayName() + ") for " + owner.displayName() +
                            " is missing in the database configuration."
                    )
                }
                val converter = providedConverters[converterIndex]
                database.typeConverterInstances.put(converterClass, converter)
            }
        }
        // Any provided converter that no required class matched makes build() return null.
        var converterIndex = providedConverters.size - 1
        while (converterIndex >= 0) {
            if (!usedConverters[converterIndex]) {
                ErrorMessages.failUnexpected(
                    "Unexpected type converter ", providedConverters[converterIndex],
                    ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder."
                )
                return null
            }
            converterIndex--
        }

        database.internalQueryExecutor = options.queryExecutor
        val transactionExecutor: Executor = options.transactionExecutor
        // Transactions go through a SerialExecutorWrapper around the transaction executor, while
        // queries use the query executor directly.
        database.internalTransactionExecutor = SerialExecutorWrapper(transactionExecutor)
        // The scope runs on the query executor with a supervisor job. transactionContext is that
        // scope's context with the wrapped transaction executor's context added.
        val scope = Scopes.create(
            CoreFunctions.combine(ExecutorContexts.from(database.internalQueryExecutor), Jobs.newSupervisor())
        )
        database.coroutineScope = scope
        val scopeContext = scope.context
        database.transactionContext = scopeContext.plus(ExecutorContexts.from(database.internalTransactionExecutor))
        database.allowMainThreadQueries = options.allowMainThreadQueries

        // Unwraps the connection manager's driver; the results are not used.
        var openHelperCandidate = database.connectionManager.driver as DriverHandle?
        while (openHelperCandidate != null && openHelperCandidate !is OpenHelperDriver) {
            // Each wrapper is unwrapped in turn until the target type is found, or a non-wrapper
            // ends the search with null.
            openHelperCandidate = if (openHelperCandidate is DriverWrapper) openHelperCandidate.unwrap() else null
        }
        val openHelperDriver = openHelperCandidate as OpenHelperDriver?
        var poolCandidate = database.connectionManager.driver as DriverHandle?
        while (poolCandidate != null && poolCandidate !is ConnectionPoolDriver) {
            poolCandidate = if (poolCandidate is DriverWrapper) poolCandidate.unwrap() else null
        }
        val poolDriver = poolCandidate as ConnectionPoolDriver?
        return database
    }

    /**
     * Invokes the block once and rethrows any ApiException. A 503 with server code
     * restore_unavailable first sets the shared flag, which then stops scheduleRestore,
     * checkRestoreKey and restoreUserSession in every instance; other exceptions pass through
     * untouched.
     */
    suspend fun executeWithRetry(block: SuspendCall): Any? {
        try {
            return block.invoke()
        } catch (e: ApiException) {
            if (e.code == 503 && e.serverCode == "restore_unavailable") {
                restoreUnavailable = true
            }
            throw e
        }
    }

    /** The sign-in-ready flow of the restore state (held in migrationVersions). */
    val signInReady: MutableFlowState get() = migrationVersions as MutableFlowState

    /** The restore-key check under the name the sign-in retry uses. */
    suspend fun signIn() = checkRestoreKey()

    /**
     * Launches the restore lambda in the AppScope on the background dispatcher only when an API
     * exists, the user is signed in and restore is not marked unavailable; otherwise it does
     * nothing.
     */
    fun scheduleRestore(runImmediately: Boolean) {
        if (context != null && (syncEnabledCheck as DatabaseVendor).getUserSignedIn() as Boolean && !restoreUnavailable) {
            val scope = databaseClass as TaskScope
            val defaultDispatcher: DispatcherRef = DispatcherDefaults.primary
            CoroutineTools.launch(
                scope, DispatcherPool.background, null,
                ScheduleRestoreLambda(this, runImmediately, null, 1), 2
            )
        }
    }

    /**
     * Under the mutex, this fetches and applies a backup only when the API exists, the user is
     * signed in, restore is available, and the stored state lacks either a username or a key. A
     * null result from unwrapKey stops it before anything is applied.
     */
    suspend fun checkRestoreKey() {
        val mutex = fallbackVersions as SuspendMutex
        mutex.lock()
        try {
            val api = context as RestoreApi?
            if (api == null || !((syncEnabledCheck as DatabaseVendor).getUserSignedIn() as Boolean) || restoreUnavailable) {
                return
            }
            val store = callbacks as RestoreStore
            val state = store.getRestoreKey()
            if (state.username != null && state.restoreKey != null) {
                return
            }

            val fetched = executeWithRetry(SuspendStep(2, null, api)) as String?
            val restoreKey = (typeConverters as KeyService).unwrapKey(fetched) as String?
            if (restoreKey == null) {
                return
            }
            val bundle = executeWithRetry(DelegateCallCoroutine(api, restoreKey, null, 1)) as RestoreBundle
            (store.repository as RestoreRepository).applyBackup(bundle, state.timestamp)

            // The store is read again after applyBackup. The key is marked synced, and the
            // listener told, only if the stored username still equals the bundle's, so a different
            // account stored meanwhile is not marked.
            val current = (callbacks as RestoreStore).getRestoreKey()
            val currentUsername = current.username
            if (currentUsername != null && current.restoreKey != null && currentUsername == bundle.username) {
                (callbacks as RestoreStore).markKeySynced(bundle.username)
                (syncHelper as RestoreListener).onRestoreKeyChanged()
            }
        } finally {
            mutex.unlock(null)
        }
    }

    /**
     * Sends the stored key back to the account and returns early unless both a username and a key
     * are stored. Unless force is set, it also returns early when the restore_key_synced_for
     * preference already holds the normalized username.
     */
    suspend fun restoreUserSession(force: Boolean) {
        val mutex = fallbackVersions as SuspendMutex
        mutex.lock()
        try {
            val api = context as RestoreApi?
            if (api == null || !((syncEnabledCheck as DatabaseVendor).getUserSignedIn() as Boolean) || restoreUnavailable) {
                return
            }
            val store = callbacks as RestoreStore
            val state = store.getRestoreKey()
            val username = state.username ?: return
            val restoreKey = state.restoreKey ?: return

            if (!force) {
                val repository = store.repository as RestoreRepository
                // For example, " Alice " trims and lowercases under the root locale to "alice". A
                // name that trims to empty becomes null, which is reported and treated as not
                // synced.
                val trimmed: String? = StringTools.trimmed(username).toString()
                val normalizedUsername: String?
                if (trimmed != null) {
                    val locale = Locale.ROOT
                    val lowered = TextJoin.lowercase(locale, trimmed, locale)
                    normalizedUsername = if (lowered.length <= 0) null else lowered
                } else {
                    normalizedUsername = null
                }
                val alreadySynced: Boolean
                if (normalizedUsername != null) {
                    alreadySynced = repository.preferences().getString("restore_key_synced_for", null) == normalizedUsername
                } else {
                    Errors.fail("The account response had no username.")
                    alreadySynced = false
                }
                if (alreadySynced) {
                    return
                }
            }

            val fetched = executeWithRetry(DelegateCallCoroutine(api, restoreKey, null, 2)) as String?
            val keyService = typeConverters as KeyService
            // Wrapping is tried with true first and retried with false if that throws
            // KeyWrapException.
            val wrappedKey = try {
                keyService.wrapKey(fetched, true)
            } catch (e: KeyWrapException) {
                keyService.wrapKey(fetched, false)
            } as String?
            executeWithRetry(AccountRequestCoroutine(api, restoreKey, wrappedKey, null, 7))

            // Marks the username synced only if the stored state still compares equal to the
            // snapshot taken before the network calls.
            if ((callbacks as RestoreStore).getRestoreKey() == state) {
                (callbacks as RestoreStore).markKeySynced(username)
            }
        } finally {
            mutex.unlock(null)
        }
    }

    /**
     * restoreUnavailable is volatile and shared by all instances. In this class only
     * executeWithRetry sets it, and nothing here resets it.
     */
    companion object {
        @JvmField
        @Volatile
        var restoreUnavailable: Boolean = false

        /** logUnavailable under the name the sign-in retry uses. */
        @JvmStatic
        fun logFailure(label: String?, error: Exception) = logUnavailable(label, error)

        @JvmStatic
        fun logUnavailable(label: String?, error: Exception) {
            val errorName = StringTools.truncate(48, error.javaClass.simpleName)
            val timeFormat: SimpleDateFormat = AppLogger.timeFormat
            val message = Concat.join(label, " unavailable: ", errorName)
            AppLogger.log(LogLevel.I, "restore", message, false)
        }
    }
}

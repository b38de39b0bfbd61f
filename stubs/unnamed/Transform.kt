// Stand-in for androidx.datastore.core.DataStoreImpl (single process) under the name Transform, the work behind PreferencesFileStore
// (a Kotlin class cannot implement KeyValueStore's updateData, so that Java class hands on to this one): the preferences kept by
// storage (CorruptionHandler, the file), read once on first use after the initializers (the migrations) ran (transform, DataStore's
// readAndInit); updates run one at a time under the coordinator's lock, each writes the file when the value changed (write/scan,
// DataStore's writeData: a version from the coordinator, currentSession(), the write scope FileWriterWork, then the in-memory
// cache, events). Unreadable data is replaced by what the corruption handler (IndexedFunction kind 21) gives, and that is written
// back (run, DataStore's readDataOrHandleCorruption). The cached value is an Event (value's hash, version, value). The first
// commit's ScanContinuation, StreamContinuation and SuspendStateMachine are continuations of scan, run and transform; its
// counterEmit, DataUpdater and SuspendCallHandler are the same steps as write's scope body, InitializerApi and the data flow's
// completion and read-scope lambdas. DataMigrations runs a list of migrations (DataMigrationInitializer).
package unnamed

import java.io.File
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class Transform(
    private val storage: CorruptionHandler,
    initializers: List<*>?,
    private val corruptionHandler: IndexedFunction?,
) {
    /** SingleProcessCoordinator: its lock, and the version (state, an AtomicInt) that each write increments. */
    class Session {
        @JvmField val state = LanguageDecisions(0)
        private val mutex = Mutex()

        val version: Int get() = state.counter.get()

        suspend fun <R> lock(block: suspend () -> R): R = mutex.withLock { block() }
    }

    /** DataStoreInMemoryCache: the last value read or written, as an Event; publish keeps the one with the higher version. */
    class Cache {
        @JvmField val flow = MutableStateFlow<Event?>(null)

        fun publish(event: Event): Event? {
            flow.update { cached -> if (cached == null || event.count > cached.count) event else cached }
            return flow.value
        }
    }

    private val session = Session()
    @JvmField val events = Cache()
    private var pendingInitializers: List<*>? = initializers
    private val runMutex = StateMutex()
    private val didRun = CompletableDeferred<Unit>()
    private val writeMutex = Mutex()
    private val collectorMutex = Mutex()
    private var collectors = 0

    fun currentSession(): Session = session

    /**
     * The API the initializers get (InitializerApi; the first commit's DataUpdater is the same step): updateData on the value
     * read before anyone else reads it; a changed value is written without touching the cache. Refused once initialization is
     * complete.
     */
    inner class InitializerApi(@JvmField var currentData: Any?) {
        private val updateLock = UpdateLock()
        private var initializationComplete = false

        suspend fun updateData(block: suspend (Any?) -> Any?): Any? = updateLock.withLock {
            check(!initializationComplete) { "InitializerApi.updateData should not be called after initialization is complete." }
            val newData = block(currentData)
            if (newData != currentData) {
                write(newData, false)
                currentData = newData
            }
            currentData
        }

        suspend fun complete() {
            updateLock.withLock { initializationComplete = true }
        }
    }

    /** RunOnce.runIfNeeded of readAndInit: reads the file and runs the initializers, once; a failure leaves it to the next caller. */
    suspend fun transform() {
        if (didRun.isCompleted) return
        runMutex.withLock {
            if (didRun.isCompleted) return
            readAndInit()
            didRun.complete(Unit)
        }
    }

    private suspend fun readAndInit() {
        val tasks = pendingInitializers
        val initData = if (tasks == null || tasks.isEmpty()) {
            run(false)
        } else {
            session.lock {
                val api = InitializerApi(run(true).key)
                for (task in tasks) {
                    @Suppress("UNCHECKED_CAST")
                    val initializer = task as kotlin.jvm.functions.Function2<Any?, Any?, Any?>
                    suspendCoroutineUninterceptedOrReturn<Any?> { cont -> initializer.invoke(api, cont) }
                }
                pendingInitializers = null
                api.complete()
                Event(api.currentData?.hashCode() ?: 0, session.version, api.currentData)
            }
        }
        events.publish(initData)
    }

    /** readScope { readData() }: the stored preferences, or empty ones when there is no file yet. */
    private suspend fun readDataFromFileOrDefault(): Any? = FileTarget(storage.file()).use { it.run() }

    /**
     * readDataOrHandleCorruption: the file's value with the current version. Unreadable data is replaced by what the corruption
     * handler gives, written back (under the coordinator's lock unless the caller holds it) unless the file has become readable.
     */
    suspend fun run(hasWriteFileLock: Boolean): Event {
        try {
            val data = readDataFromFileOrDefault()
            return Event(data?.hashCode() ?: 0, session.version, data)
        } catch (ex: IOException) {
            val handler = corruptionHandler ?: throw ex
            var newData = handler.invoke(ex)
            var version = 0
            try {
                val replace: suspend () -> Unit = {
                    try {
                        newData = readDataFromFileOrDefault()
                        version = session.version
                    } catch (ignored: IOException) {
                        version = write(newData, true)
                    }
                }
                if (hasWriteFileLock) replace() else session.lock { replace() }
            } catch (writeEx: Throwable) {
                ex.addSuppressed(writeEx)
                throw ex
            }
            return Event(newData?.hashCode() ?: 0, version, newData)
        }
    }

    /**
     * writeData: writes value to a scratch file, then moves it over the store's file, in the write scope (FileWriterWork);
     * returns the new version. updateCache: the written value becomes the cached one.
     */
    suspend fun write(value: Any?, updateCache: Boolean): Int {
        val newVersion = CounterState()
        val target = storage.file()
        val dir = target.parentFile
        if (dir != null && !dir.isDirectory && !dir.mkdirs()) {
            throw IOException("Unable to create parent directories of $target")
        }
        writeMutex.withLock {
            val scratch = File(target.path + ".tmp")
            try {
                FileWriterWork(scratch).use { scope ->
                    // The version is taken before the write, so the cached Event carries the new one.
                    newVersion.value = session.state.counter.incrementAndGet()
                    scope.writeToFile(value)
                    if (updateCache) {
                        events.publish(Event(value?.hashCode() ?: 0, newVersion.value, value))
                    }
                }
                if (scratch.exists() && !scratch.renameTo(target)) {
                    throw IOException("Unable to rename $scratch to $target")
                }
            } catch (ex: IOException) {
                if (scratch.exists()) scratch.delete()
                throw ex
            }
        }
        return newVersion.value
    }

    /** write under the name its continuation (ScanContinuation) calls. */
    suspend fun scan(value: Any?, updateCache: Boolean): Int = write(value, updateCache)

    /**
     * decrementCollector: one collector of data() less. (The single-process coordinator sends no update notifications, so there
     * is no listener to stop when the count reaches 0.)
     */
    suspend fun execute() {
        collectorMutex.withLock { collectors-- }
    }

    private suspend fun incrementCollector() {
        collectorMutex.withLock { collectors++ }
    }

    fun data(): Flow<Any?> = flow {
        transform()
        emitAll(events.flow.filterNotNull().map { it.key })
    }.onStart { incrementCollector() }.onCompletion { execute() }

    /** updateData(transform): transform is a suspend function (compiled as a Function2) of the current value. */
    suspend fun update(transform: kotlin.jvm.functions.Function2<*, *, *>): Any? {
        @Suppress("UNCHECKED_CAST")
        val call = transform as kotlin.jvm.functions.Function2<Any?, Continuation<Any?>, Any?>
        this.transform()
        return session.lock {
            val current = events.flow.value!!.key as PreferenceSnapshot
            val next = suspendCoroutineUninterceptedOrReturn<Any?> { cont -> call.invoke(current, cont) } as PreferenceSnapshot
            val frozen = next.toPreferences()
            if (frozen != current) {
                write(frozen, true)
            }
            events.flow.value!!.key
        }
    }
}

/** DataMigrationInitializer: runs the SharedPreferences migrations on the store, then their clean-ups. */
object DataMigrations {
    @JvmStatic
    suspend fun runAll(api: Any?, migrations: List<*>) {
        val cleanUps = ArrayList<ea4>()
        (api as Transform.InitializerApi).updateData { start ->
            var data = start
            for (migration in migrations) {
                migration as ea4
                if (migration.shouldMigrate(data)) {
                    cleanUps.add(migration)
                    data = migration.migrate(SharedPreferencesView(migration.sharedPrefs.value, migration.keySet), data)
                }
            }
            data
        }
        var failure: Throwable? = null
        for (migration in cleanUps) {
            try {
                SuspendStep(0, null, migration).run()
            } catch (t: Throwable) {
                if (failure == null) failure = t else failure.addSuppressed(t)
            }
        }
        if (failure != null) throw failure
    }
}

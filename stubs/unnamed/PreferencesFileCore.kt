// The work of PreferencesFileStore (the DataStoreImpl stand-in; a Kotlin class cannot implement KeyValueStore's updateData, so that
// Java class hands on to this one): the preferences kept by
// storage (CorruptionHandler, the file), read once on first use after the initializers (the migrations) ran; updates run one at a
// time, each writes the file when the value changed and then becomes the value of data. Unreadable data is replaced by what the
// corruption handler (IndexedFunction kind 21) gives, and that is written back. DataMigrations runs a list of migrations
// (DataMigrationInitializer).
package unnamed

import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PreferencesFileCore(
    private val storage: CorruptionHandler,
    initializers: List<*>?,
    private val corruptionHandler: IndexedFunction?,
) {
    private val mutex = Mutex()
    private val pendingInitializers: MutableList<Any?> = initializers?.toMutableList() ?: mutableListOf()
    private var loaded = false
    private val state = MutableStateFlow<Any?>(null)

    /** The API the initializers get: updateData on the store before it is read by anyone else. */
    inner class InitializerApi {
        suspend fun updateData(transform: suspend (Any?) -> Any?): Any? = applyUpdate(transform)
    }

    private fun read(): PreferenceSnapshot = try {
        storage.readData()
    } catch (e: IOException) {
        val handler = corruptionHandler ?: throw e
        val replacement = handler.invoke(e) as PreferenceSnapshot
        storage.writeData(replacement)
        replacement
    }

    /** Under the lock: reads the file and runs the initializers, once. */
    private suspend fun ensureLoaded() {
        if (loaded) return
        state.value = read()
        loaded = true
        val api = InitializerApi()
        while (pendingInitializers.isNotEmpty()) {
            val initializer = pendingInitializers.removeAt(0) as kotlin.jvm.functions.Function2<Any?, Any?, Any?>
            suspendCoroutineUninterceptedOrReturn<Any?> { cont -> initializer.invoke(api, cont) }
        }
    }

    private suspend fun applyUpdate(transform: suspend (Any?) -> Any?): Any? {
        val current = state.value as PreferenceSnapshot
        val next = transform(current) as PreferenceSnapshot
        val frozen = next.toPreferences()
        if (frozen != current) {
            storage.writeData(frozen)
            state.value = frozen
        }
        return state.value
    }

    fun data(): Flow<Any?> = flow {
        mutex.withLock { ensureLoaded() }
        emitAll(state)
    }

    /** updateData(transform): transform is a suspend function (compiled as a Function2) of the current value. */
    suspend fun update(transform: kotlin.jvm.functions.Function2<*, *, *>): Any? {
        @Suppress("UNCHECKED_CAST")
        val call = transform as kotlin.jvm.functions.Function2<Any?, Continuation<Any?>, Any?>
        return mutex.withLock {
            ensureLoaded()
            applyUpdate { value -> suspendCoroutineUninterceptedOrReturn<Any?> { cont -> call.invoke(value, cont) } }
        }
    }
}

/** DataMigrationInitializer: runs the SharedPreferences migrations on the store, then their clean-ups. */
object DataMigrations {
    @JvmStatic
    suspend fun runAll(api: Any?, migrations: List<*>) {
        val cleanUps = ArrayList<ea4>()
        (api as PreferencesFileCore.InitializerApi).updateData { start ->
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

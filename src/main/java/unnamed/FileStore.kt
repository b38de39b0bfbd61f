package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.IOException

/**
 * The preferences data store over one file: the stored value is read on first use, after the
 * initializers (the migrations) have run, and every update is applied one at a time and written
 * before it is published. A file that cannot be read is replaced by the value the corruption
 * handler gives. Initializers are suspend functions called with this store, which they update
 * through updateData.
 */
class FileStore(
    private val storage: CorruptionHandler,
    private val initializers: List<*>,
    private val corruptionHandler: IndexedFunction,
    private val scope: CoroutineScope,
) : KeyValueStore {
    private val mutex = Mutex()
    private val current = MutableStateFlow<PreferenceSnapshot?>(null)
    private var initialized = false
    private var initializing = false

    override fun getData(): Flow<*> =
        current.onStart { ensureLoaded() }.filterNotNull()

    override suspend fun updateData(transform: Function2<Any?, Any?, Any?>): Any? = update(transform)

    private suspend fun update(transform: Function2<*, *, *>): Any? {
        @Suppress("UNCHECKED_CAST")
        val apply = transform as suspend (Any?) -> Any?
        // Updates made by the initializers themselves run inside the load and must not wait for it.
        if (!initializing) ensureLoaded()
        return mutex.withLock {
            val before = current.value ?: read()
            val after = apply(before) as PreferenceSnapshot
            if (after != before) {
                withContext(Dispatchers.IO) { storage.writeData(after) }
            }
            current.value = after
            after
        }
    }

    private suspend fun ensureLoaded() {
        if (initialized) return
        mutex.withLock {
            if (initialized) return
            current.value = read()
        }
        initializing = true
        try {
            for (initializer in initializers) {
                @Suppress("UNCHECKED_CAST")
                (initializer as suspend (Any?) -> Any?)(this)
            }
        } finally {
            initializing = false
        }
        initialized = true
    }

    private suspend fun read(): PreferenceSnapshot = withContext(Dispatchers.IO) {
        try {
            storage.readData()
        } catch (corrupt: IOException) {
            val replacement = corruptionHandler.invoke(corrupt) as PreferenceSnapshot
            storage.writeData(replacement)
            replacement
        }
    }
}

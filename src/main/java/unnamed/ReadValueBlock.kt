package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** Reads one value of a [SettingsStore]: the stored value of key, or defaultValue when none is stored. */
class ReadValueBlock(
    private val store: SettingsStore,
    private val key: StoreKey,
    private val defaultValue: Long?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val prefs = store.dataStore.getData().first() as PreferenceSnapshot
        return prefs.get(key) ?: defaultValue
    }
}

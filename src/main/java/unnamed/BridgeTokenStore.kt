/*
 * Keeps a bridge token in memory and in a preferences store, and returns it only while it is
 * unexpired and passes the token check. A shared lock object guards the cache and the cleared
 * flag. clear() wipes both copies and sets that flag, which this class never resets, so later
 * refreshBridge calls return null. refreshBridge runs one exchange at a time through a coroutine
 * mutex and clears everything if the backend returns an already-expired result.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class BridgeTokenStore(
    context: Context,
) {
    @JvmField val prefs = GenericAdapter(context)
    private val suspendLock = Mutex()
    @JvmField val lock = Any()
    @JvmField var cachedBridge: BridgeToken? = null
    @Volatile @JvmField var cleared = false

    fun clear() {
        synchronized(lock) {
            cachedBridge = null
            cleared = true
            // A failed commit is ignored; the in-memory state is still cleared and the flag is
            // still set.
            runCatching {
                prefs.payload.edit().apply {
                    remove("bridge")
                    remove("expires_at_ms")
                }.commit()
            }
        }
    }

    fun getValidBridge(now: Long): BridgeToken? {
        val store = prefs.payload
        // The cached entry is used only if its expiry is strictly after now; otherwise it is
        // dropped and the store is read.
        cachedBridge?.let { cached ->
            if (cached.expiresAtMs > now && CompletedState.isValidToken(cached.token)) return cached
            cachedBridge = null
        }
        val token = runCatching {
            BridgeToken(
                token = store.getString("bridge", null),
                expiresAtMs = store.getLong("expires_at_ms", 0L),
            )
        }.getOrNull()
        if (token != null && token.expiresAtMs > now && CompletedState.isValidToken(token.token)) {
            return token
        }
        // Drop a stored bridge that is expired or malformed
        if ((token?.expiresAtMs ?: 0L) != 0L || (token?.token != null)) {
            runCatching {
                store.edit().apply {
                    remove("bridge")
                    remove("expires_at_ms")
                }.commit()
            }
        }
        return null
    }

    suspend fun refreshBridge(backend: BackendApi): BridgeResponse? = suspendLock.withLock {
        if (cleared) return@withLock null
        val token = synchronized(lock) {
            if (cleared) null else getValidBridge(System.currentTimeMillis())
        }
        // Returns null when there is no valid stored token or when the exchange itself yields
        // null.
        val next = token?.token?.let { backend.exchangeAttributionPlay(it) } ?: return@withLock null
        // An expiry equal to the current time counts as expired.
        if (next.expiresAtMs <= System.currentTimeMillis()) {
            clear()
            return@withLock null
        }
        next
    }

    companion object {
        @JvmField val TOKEN_PATTERN = Regex("[A-Za-z0-9_-]{24,80}")
    }
}

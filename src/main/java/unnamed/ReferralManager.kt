/*
 * Keeps one referral attribution with an expiry in SecureAttributionStorage prefs, either a code
 * with its source or a claim from the backend. When a prefs commit fails, it keeps an in-memory
 * copy instead. saveAttribution records a code, resolveAttribution trades that code for a claim
 * that replaces it, and clearAttribution wipes both. Field reads and writes happen under lock, and
 * the mutex lets only one resolve run at a time.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Stores referral attribution from the install referrer and app links. */
internal class ReferralManager(context: Context) {
  private val storage = SecureAttributionStorage(context)

  init {
    // Registers this storage globally and resets its cached state.
    synchronized(ReferralStorageRegistry.lock) {
      ReferralStorageRegistry.storage = storage
      ReferralStorageRegistry.cache = h21.i
      ReferralStorageRegistry.cacheLoaded = false
    }
  }

  private val mutex = Mutex()
  private val lock = Any()

  private var pendingAttribution: ReferralAttribution? = null
  @Volatile private var attributionCleared = false

  fun clearAttribution() {
    synchronized(lock) {
      pendingAttribution = null
      attributionCleared = true
      // A storage failure is ignored, and attributionCleared still blocks resolving until the next
      // saveAttribution.
      runCatching { storage.clearStorage() }.getOrDefault(false)
    }
  }

  /**
   * Callers hold lock. An unexpired in-memory copy is preferred over prefs, and an expired one is
   * dropped.
   */
  private fun getStoredAttribution(now: Long): ReferralAttribution? {
    val memory = pendingAttribution
    if (memory != null) {
      if (memory.expiresAt > now) return memory
      pendingAttribution = null
    }
    val storedCode = storage.prefs.getString("code", null)
    val storedSource = storage.prefs.getString("source", null)
    val savedClaim = storage.prefs.getString("claim", null)
    val expiresAt = storage.prefs.getLong("expires_at_ms", 0L)
    // An expiry of 0 means nothing is stored, so nothing is cleared.
    if (expiresAt <= now) {
      if (expiresAt != 0L) runCatching { storage.clearStorage() }
      return null
    }

    val code = storedCode?.takeIf { ReferralCodeFormat.pattern.matches(it) }
    val source = storedSource?.takeIf { it in ALLOWED_SOURCES }
    val claim = savedClaim?.takeUnless { it.isBlank() }
    // A claim alone is enough. Without one, the result needs both a code matching the pattern and
    // an allowed source.
    if (claim != null || (code != null && source != null)) {
      return ReferralAttribution(code, source, claim, expiresAt)
    }
    return null
  }

  suspend fun resolveAttribution(
    backend: BackendApi, source: String
  ): String? =
    mutex.withLock {
      if (attributionCleared) return@withLock null
      val memory = synchronized(lock) {
        if (attributionCleared) null else getStoredAttribution(System.currentTimeMillis())
      } ?: return@withLock null
      memory.claim?.let { return@withLock it }

      val attributionCode = memory.code ?: return@withLock null
      val install = memory.source ?: return@withLock null
      // The backend call runs outside lock, so a save or clear can happen meanwhile, and the block
      // at 214 checks again.
      val result = backend.captureReferral(attributionCode, install, source)
      // Expiry values below 10^10 are in seconds and are converted to milliseconds.
      val expiresAtMs = result.expiresAt.let { if (it in 1L until 10000000000L) it * 1000L else it }

      // Seconds 1700000000 become 1700000000000 ms. An expiry of 0 counts as expired and clears
      // everything.
      if (expiresAtMs <= System.currentTimeMillis()) {
        clearAttribution()
        return@withLock null
      }

      synchronized(lock) {
        if (attributionCleared) return@withLock null
        val stored = getStoredAttribution(System.currentTimeMillis())
        // If the code or source changed during the call, any stored claim is returned. Otherwise
        // error throws IllegalStateException.
        if (stored?.code != attributionCode ||
          stored?.source != install
        ) return@withLock stored?.claim ?: error("referral attribution changed")

        // The claim replaces the code. If the commit fails, it is kept in pendingAttribution.
        val saved = runCatching {
          storage.prefs.edit().run {
            putString("claim", result.claim)
            putString("source", install)
            putLong("expires_at_ms", expiresAtMs)
            remove("code")
            commit()
          }
        }.getOrDefault(false)
        pendingAttribution = if (saved) null else ReferralAttribution(
          null, install, result.claim, expiresAtMs
        )
      }
      result.claim
    }

  fun saveAttribution(code: String, source: String) {
    val now = System.currentTimeMillis()
    if (!ReferralCodeFormat.pattern.matches(code)) return
    if (source !in ALLOWED_SOURCES) return

    synchronized(lock) {
      val existing = if (attributionCleared) null else getStoredAttribution(now)
      when {
        existing == null -> Unit
        existing.code == code -> return
        source == "android_install_referrer" &&
          existing.source == "android_app_link" &&
          existing.claim == null &&
          existing.code != null -> Unit
        else -> return
      }

      // Attribution stays valid for 30 days.
      val expiresAt = now + 2592000000L
      val saved = runCatching {
        storage.prefs.edit().run {
          putString("code", code)
          putString("source", source)
          putLong("expires_at_ms", expiresAt)
          remove("claim")
          commit()
        }
      }.getOrDefault(false)
      pendingAttribution = if (saved) null else ReferralAttribution(code, source, null, expiresAt)
      attributionCleared = false
    }
  }

  private companion object {
    val ALLOWED_SOURCES = setOf("android_app_link", "android_install_referrer")
  }
}

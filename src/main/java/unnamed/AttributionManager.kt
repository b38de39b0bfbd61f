/*
 * Keeps one referral attribution record in the storage's preferences: first a code with its
 * source, later a claim returned by the backend. Each record has an expiry, and an in-memory copy
 * stands in whenever a commit fails. storeAttribution checks and writes a code, and readRecord
 * combines the in-memory copy with the preferences while dropping expired or invalid fields.
 * claimAttribution sends the code and source to the backend and swaps the code for the returned
 * claim. Record access happens under lock, claims are serialized by mutex, and disable wipes the
 * record and blocks claims until the next successful store.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.sync.withLock

class AttributionManager(context: Context) {
    private val storage = AttributionStorage(context)
    private val mutex = StateMutex()
    private val lock = Any()

    /**
     * Volatile so claimAttribution can check it before taking lock; only storeAttribution sets it
     * back to false.
     */
    @Volatile private var attributionDisabled = false
    /**
     * Set only after a failed commit; readRecord returns it ahead of the preferences while it is
     * unexpired.
     */
    private var pendingAttribution: PendingAttribution? = null

    data class PendingAttribution(
        val code: String?,
        val source: String?,
        val claim: String?,
        val expiresAtMs: Long,
    )

    companion object {
        val ALLOWED_SOURCES = setOf("android_app_link", "android_install_referrer")

        @JvmStatic fun storeAttribution(manager: AttributionManager, code: String, source: String): Boolean {
            val now = System.currentTimeMillis()
            if (!ReferrerValidator.isValid(code)) return false
            if (source !in ALLOWED_SOURCES) return false

            synchronized(manager.lock) {
                // While disabled, any existing record is ignored, so every valid code overwrites
                // it.
                val existing = if (manager.attributionDisabled) null else manager.readRecord(now)
                // A different code may replace the record only if it comes from the install
                // referrer and the record is an unclaimed app-link code. An existing app-link "A"
                // is replaced by install-referrer "B", but not the other way round. A matching
                // code returns true without rewriting, so the original expiry stays.
                if (existing != null) {
                    if (existing.code == code) return true
                    if (source != "android_install_referrer"
                        || existing.source != "android_app_link"
                        || existing.claim != null
                        || existing.code == null
                    ) {
                        return false
                    }
                }

                // Stored codes stay valid for seven days.
                val expiresAt = now + 604_800_000L
                val persisted = runCatching {
                    val editor = manager.storage.prefs.edit()
                    editor.putString("code", code)
                    editor.putString("source", source)
                    editor.putLong("expires_at_ms", expiresAt)
                    // Drops any old claim so the new code must be claimed afresh.
                    editor.remove("claim")
                    editor.commit()
                }.getOrDefault(false)
                // Keep an in-memory copy only when the record could not be persisted.
                manager.pendingAttribution = if (persisted) {
                    null
                } else {
                    PendingAttribution(
                        code = code,
                        source = source,
                        claim = null,
                        expiresAtMs = expiresAt,
                    )
                }
                manager.attributionDisabled = false
                return true
            }
        }
    }

    fun disable() {
        synchronized(lock) {
            pendingAttribution = null
            attributionDisabled = true
            runCatching { storage.clear() }
        }
    }

    /**
     * Both callers in this class hold lock while calling it.
     */
    fun readRecord(now: Long): PendingAttribution? {
        pendingAttribution?.let {
            if (it.expiresAtMs > now) return it
            pendingAttribution = null
        }
        val rec = runCatching {
            val prefs = storage.prefs
            val code = prefs.getString("code", null)
            val source = prefs.getString("source", null)
            val claim = prefs.getString("claim", null)
            val expiresAtMs = prefs.getLong("expires_at_ms", 0L)
            StoredAttribution(expiresAtMs, code, source, claim)
        }.getOrNull() ?: return null
        if (rec.expiresAtMs <= now) {
            // Zero is the getLong default when no expiry key exists, so there is nothing stored to
            // clear.
            if (rec.expiresAtMs != 0L) {
                runCatching { storage.clear() }
            }
            return null
        }
        val code = rec.code?.takeIf { ReferrerValidator.isValid(it) }
        val source = rec.source?.takeIf { it in ALLOWED_SOURCES }
        val claim = rec.claim?.takeIf { ReferrerValidator.isValid(it) }
        // A record counts only with a valid claim, or with both a valid code and an allowed
        // source.
        if (claim == null && (code == null || source == null)) return null
        return PendingAttribution(
            code = code,
            source = source,
            claim = claim,
            expiresAtMs = rec.expiresAtMs,
        )
    }

    suspend fun claimAttribution(backend: BackendApi): String? = mutex.withLock {
        // Cheap early exit before taking lock.
        if (attributionDisabled) return null
        val captured = synchronized(lock) {
            if (attributionDisabled) null else readRecord(System.currentTimeMillis())
        } ?: return null
        // A record that is already claimed is returned without calling the backend.
        captured.claim?.let { return it }
        val code = captured.code ?: return null
        val source = captured.source ?: return null
        val response = backend.capturePartnerProgram(code, source)
        val rawExpiry = response.expiresAt
        // Values below 1e10 are taken as seconds and converted to milliseconds.
        val expiresMs = if (rawExpiry >= 1L && rawExpiry < 10_000_000_000L) rawExpiry * 1000L else rawExpiry
        if (expiresMs <= System.currentTimeMillis()) {
            disable()
            return null
        }
        // The record is read again because a store or disable may have run during the backend
        // call.
        synchronized(lock) {
            if (attributionDisabled) return null
            val current = readRecord(System.currentTimeMillis())
            // If the code or source changed meanwhile, a claim stored in the meantime is returned;
            // otherwise it throws instead of tying this response to a different code.
            if (
                current?.code != code ||
                current.source != source
            ) {
                current?.claim?.let { return it }
                throw IllegalStateException("partner attribution changed")
            }
            val persisted = runCatching {
                val editor = storage.prefs.edit()
                editor.putString("claim", response.claim)
                editor.putString("source", source)
                editor.putLong("expires_at_ms", expiresMs)
                // Removing the code makes later reads return the claim while keeping the source.
                editor.remove("code")
                editor.commit()
            }.getOrDefault(false)
            pendingAttribution = if (persisted) {
                null
            } else {
                PendingAttribution(
                    code = null,
                    source = source,
                    claim = response.claim,
                    expiresAtMs = expiresMs,
                )
            }
        }
        return response.claim
    }
}

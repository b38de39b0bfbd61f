/*
 * Lets one exclusive operation run at a time and tracks which value token is current. begin and
 * end use stateGuard to hand out busy tokens and publish busyState, while the valueLock methods
 * compare or move currentToken. runExclusive and its variant join the two: begin, check the
 * caller's token, run the block, advance, and call releaseIfHeld in finally to cover failures.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

class RequestGuard(
    initialToken: Long,
) {
    @JvmField val valueLock = Any()
    private val valueGuard get() = valueLock
    private val stateGuard = Any()

    /**
     * A negative initial token is clamped to 0.
     */
    @JvmField var currentToken: Long = initialToken.takeIf { it >= 0L } ?: 0L
    private var generation: Long = 0L
    private var activeToken: Long? = null
    private val _busyState = MutableStateFlow(false)
    val busyState: StateFlow<Boolean> = _busyState.asStateFlow()

    /**
     * Wraps instead of overflowing, so 0 is skipped: nextToken(Long.MAX_VALUE) is 1, and
     * nextToken(0) is also 1.
     */
    companion object { @JvmStatic fun nextToken(token: Long): Long =
        if (token == Long.MAX_VALUE) 1L else token + 1L }

    fun begin(): Long =
        synchronized(stateGuard) {
            // A second begin before end fails at once with IN_PROGRESS instead of waiting.
            if (activeToken != null) throw BusyException(Reason.IN_PROGRESS)

            val nextToken = nextToken(generation)
            generation = nextToken
            activeToken = nextToken
            _busyState.value = true
            nextToken
        }

    fun end() {
        synchronized(stateGuard) {
            activeToken = null
            _busyState.value = false
        }
    }

    /**
     * Ends only while token still holds the guard, so a late release cannot clear the busy mark of
     * a later begin.
     */
    fun releaseIfHeld(token: Long) {
        synchronized(stateGuard) {
            if (activeToken == token) {
                end()
            }
        }
    }

    fun checkCurrent(token: Long) {
        synchronized(valueGuard) {
            if (currentToken != token) throw BusyException(Reason.STALE)
        }
    }

    fun runIfCurrent(
        token: Long,
        onCurrent: () -> Unit,
    ): Boolean = synchronized(valueGuard) {
        if (currentToken != token) return false
        onCurrent()
        true
    }

    /** Runs block under the value lock, then moves the token on, so every run begun before is stale. */
    fun runSerialized(block: () -> Any?): Any? = synchronized(valueGuard) {
        val result = block()
        currentToken = nextToken(currentToken)
        result
    }

    /**
     * onAdvance sees the new token before it is stored; if it throws, currentToken stays and end
     * is skipped.
     */
    fun advance(onAdvance: (Long) -> Unit) {
        synchronized(valueGuard) {
            val nextToken = nextToken(currentToken)
            onAdvance(nextToken)
            currentToken = nextToken
        }
        // Busy is cleared here, so releaseIfHeld after a successful run does nothing.
        end()
    }

    /**
     * Marks the guard busy for the duration of [block]; the busy mark is released afterwards
     * even when [block] fails.
     */
    suspend fun <T> runExclusive(
        expectedToken: Long,
        onAdvance: (Long) -> Unit,
        block: suspend CoroutineScope.() -> T,
    ): T {
        val token = begin()
        try {
            return withContext(Dispatchers.Unconfined) {
                checkCurrent(expectedToken)
                val result = block()
                advance(onAdvance)
                result
            }
        } finally {
            releaseIfHeld(token)
        }
    }

    /**
     * Like [runExclusive], but hands the result of [block] to [onResult] before returning.
     */
    suspend fun <T, R> runExclusiveThen(
        expectedToken: Long,
        onAdvance: (Long) -> Unit,
        block: suspend CoroutineScope.() -> T,
        onResult: suspend (T) -> R,
    ): R {
        val token = begin()
        try {
            return withContext(Dispatchers.Unconfined) {
                checkCurrent(expectedToken)
                val result = block()
                // A token moved while block ran, for instance by runSerialized, ends in STALE and
                // skips advance.
                checkCurrent(expectedToken)
                advance(onAdvance)
                // Busy is already cleared, so a new begin can succeed while onResult runs.
                onResult(result)
            }
        } finally {
            releaseIfHeld(token)
        }
    }
}

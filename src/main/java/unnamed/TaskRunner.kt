package unnamed

import kotlinx.coroutines.delay

/**
 * How a backend task is retried: at most [attempts] runs, [retryDelayMs] apart (1 s when null).
 * Only failures where no answer came (status 0) or the server failed (5xx) are retried.
 */
class TaskPolicy(
    @JvmField val attempts: Int,
    @JvmField val retryDelayMs: Long?,
    @JvmField val flags: Int,
)

object TaskRunner {
    @JvmStatic
    suspend fun <T> run(task: suspend () -> T, policy: TaskPolicy): T {
        var attempt = 1
        while (true) {
            try {
                return task()
            } catch (error: InboxException) {
                val retryable = error.status == 0 || error.status in 500..599
                if (!retryable || attempt >= policy.attempts) throw error
            }
            attempt++
            delay(policy.retryDelayMs ?: 1_000L)
        }
    }
}

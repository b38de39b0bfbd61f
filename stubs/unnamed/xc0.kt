// Stand-in for kotlinx.coroutines.JobImpl (Job()) under an R8 name: a real CompletableJob; P(state) completes it (makeCompleting), o() joins it.
package unnamed

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

class xc0 private constructor(private val job: CompletableJob) : CompletableJob by job {
    /** A job with no parent; the flag is JobImpl's handlesException. */
    constructor(handlesException: Boolean) : this(Job(null))

    /** Completes the job (the state passed is the completion value; a Throwable fails it). */
    fun P(state: Any?): Boolean = if (state is Throwable) job.completeExceptionally(state) else job.complete()

    /** Job.join: waits until the job is complete. */
    suspend fun o() = job.join()
}

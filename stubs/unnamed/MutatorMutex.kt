// Stand-in for androidx.compose.foundation.MutatorMutex under its own name: one mutation at a
// time; a new one cancels the running one (with MutationException) and waits for its lock.
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

class MutatorMutex {
    @JvmField val currentMutator = AtomicReference<Mutator?>(null)
    @JvmField val mutex = Mutex()
}

/** A running mutation: its job (cancelled when a newer one takes over). */
class Mutator(@JvmField val job: Job)

/** Cancels a mutation that another one interrupted. */
class MutationException(message: String, @Suppress("UNUSED_PARAMETER") kind: Int) : CancellationException(message) {
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * The collector that [TransferCoroutine] hands to the owner's upstream flow (kind 0): each value
 * cancels the transfer still running for the previous value, waits for it, then starts the
 * transfer of the new value into [sendDataPort], undispatched, keeping its job in [jobRef].
 */
internal class TransferCollector(
    private val jobRef: ValueHolder,
    private val scope: CoroutineScope,
    private val owner: SuspendingEmitter,
    private val sendDataPort: FlowCollector<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Cancels and joins the previous transfer first, so two transfers never overlap.
        val previous = jobRef.value as Job?
        if (previous != null) {
            previous.cancel(ChildCancelledException())
            previous.join()
        }
        jobRef.value = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            TransferCoroutine(owner, sendDataPort, value).invoke(this)
        }
    }
}

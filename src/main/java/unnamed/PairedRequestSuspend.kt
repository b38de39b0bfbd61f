package unnamed

// caseIndex: 0 sends the request with the given payload string,
// anything else first fetches a value pair from the payload provider
internal class PairedRequestSuspend(
    private val repository: ConfigHolder,
    private val ownerKey: String?,
    private val meetingId: String?,
    private val orderKey: String?,
    private val payload: Any?,
    private val caseIndex: Int
) {
    suspend fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                // payload must be a String or null here.
                return repository.sendRequest(ownerKey, meetingId, orderKey, payload as String?)
            }

            else -> {
                // payload must be a PairProvider here; its pair supplies the last two request
                // arguments, first then second.
                val pair = (payload as PairProvider).fetchPair(repository)
                return repository.sendPairedRequest(ownerKey, meetingId, orderKey, pair.first, pair.second) as RequestResult
            }
        }
    }
}

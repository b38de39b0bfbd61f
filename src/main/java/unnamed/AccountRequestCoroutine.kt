/*
 * Packs one of several account, audio, sync and batch requests into a single suspend lambda. The
 * private constructor stores a request number and three untyped slots. invoke casts the slots back
 * to the types that number expects and makes the matching call. The public constructors fix the
 * number and the slot order. For example, the RequestBackend-plus-AiConfig form uses number 2 and
 * puts the config in prompt, the text in sessionInfo and the backend in automationPayloadBuilder.
 * A slot of the wrong type fails with ClassCastException only when invoke runs.
 */
package unnamed

import java.util.ArrayList

internal class AccountRequestCoroutine private constructor(
    private val reqId: Int,
    private val prompt: Any?,
    private val sessionInfo: Any?,
    private val automationPayloadBuilder: Any?,
) : suspend () -> Any? {
    /**
     * Request 2 calls sendPrompt with the config's promptTemplate and the text.
     */
    constructor(
        retryState: RequestBackend,
        config: AiConfig,
        text: String,
    ) : this(2, config, text, retryState)

    /**
     * Request 1 stores first as sessionInfo and second as prompt, so sendRequest receives them
     * back in (first, second) order.
     */
    constructor(
        retryState: RequestBackend,
        first: String,
        second: String,
    ) : this(1, second, first, retryState)

    /**
     * In this generic form block goes to sessionInfo and extra to automationPayloadBuilder, and
     * the caller picks the request by reqId.
     */
    constructor(
        target: Any?,
        extra: Any?,
        block: Any?,
        reqId: Int,
    ) : this(reqId, target, block, extra)

    constructor(
        target: Any?,
        key: String,
        extra: Any?,
        reqId: Int,
    ) : this(reqId, target, key, extra)

    /** The same form with the (unused) completion before reqId, as the restore-key upload builds it. */
    constructor(
        target: Any?,
        key: String,
        extra: Any?,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
        reqId: Int,
    ) : this(reqId, target, key, extra)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? {
        // Any number outside 0..7, negative ones included, reaches the else branch and is treated
        // as a batch send.
        when (this.reqId) {
            0 -> {
                val retryState = this.automationPayloadBuilder as RequestBackend
                // The credentials are loaded through the same backend before fetchResult uses
                // their id and secret.
                val credentials = (this.prompt as CredentialStore).load(retryState)
                return retryState.fetchResult(this.sessionInfo as String, credentials.id, credentials.secret)
            }
            1 -> {
                return (this.automationPayloadBuilder as RequestBackend).sendRequest(
                    this.sessionInfo as String,
                    this.prompt as String,
                )
            }
            2 -> {
                return (this.automationPayloadBuilder as RequestBackend).sendPrompt(
                    (this.prompt as AiConfig).promptTemplate,
                    this.sessionInfo as String,
                )
            }
            3 -> {
                val owner = this.prompt as AudioSource
                owner.update(this.automationPayloadBuilder)
                androidx.compose.material3.internal.a.c(
                    AudioSourceProbe(owner, 1),
                    AudioSourceTask(this.sessionInfo as Function3<Any?, Any?, Any?, Any?>, owner, null, 4),
                )
                return Unit
            }
            4 -> {
                val owner2 = this.prompt as MeetingSyncService
                return MeetingSyncService.uploadSegment(
                    owner2,
                    this.sessionInfo as String,
                    this.automationPayloadBuilder as SegmentEntity,
                )
            }
            5 -> {
                val bundleName = (this.prompt as ParSubtaskFailureComponent).bundleName
                val accountId = this.sessionInfo as String
                // The current account is compared both before and after the validation block
                // suspends. A result computed while the account changed is discarded with
                // IllegalStateException instead of being returned.
                if (bundleName.currentAccountId() != accountId) {
                    error("account changed")
                }
                val validationBlock = this.automationPayloadBuilder as suspend (String) -> Any?
                val result = validationBlock(accountId)
                if (bundleName.currentAccountId() == accountId) {
                    return result
                }
                error("account changed")
            }
            6 -> {
                return (this.prompt as RewardPushTiming).execute(
                    this.automationPayloadBuilder as RewardPushRequest,
                    this.sessionInfo as suspend (Any?) -> Any?,
                )
            }
            7 -> {
                // Request 7 stores the credentials string under the account id. The store's
                // backend must be a RetryState, or the cast throws.
                val retryState = (this.prompt as LocalStateStore).backend as RetryState
                val accountId2 = this.sessionInfo as String
                val credentials = this.automationPayloadBuilder as String
                retryState.store(accountId2, credentials)
                return Unit
            }
            else -> {
                val bundle = this.prompt as BatchGateway
                val bundleName2 = this.sessionInfo as String
                val items = this.automationPayloadBuilder as ArrayList<*>
                BatchGateway.send(bundle, bundleName2, items)
                return Unit
            }
        }
    }
}

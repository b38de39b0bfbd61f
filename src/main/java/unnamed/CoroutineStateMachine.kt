package unnamed

import app.galdario.GaldaRioApp
import kotlin.coroutines.Continuation

/**
 * A term topic job handed to the topic screen's perform function, which runs it with the account
 * token. Kind 21 reviews candidates of the topic: the action (accept, reject, merge, ...) on the
 * concept ids.
 */
class CoroutineStateMachine(
    @JvmField val app: GaldaRioApp,
    @JvmField val topic: TermTopic,
    @JvmField val action: String,
    @JvmField val ids: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(token: Any?): Any? {
        when (kind) {
            21 -> {
                val conceptIds = ids.map { it as String }
                return app.termApi().sendTermTopicReview(token as String, topic.id, action, conceptIds)
            }
            else -> throw IllegalStateException("no topic job of kind $kind")
        }
    }
}

package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Two app coroutine blocks R8 merged into one class: kind 3 runs with the application and a
 * context (ViewActionInvoker case 20), kind 15 with the meeting data service and two ids
 * (ComposeContentLambda case 10). No screen of this build creates either case, and the code
 * shows nothing of what they do, so running one fails rather than guess.
 */
class AppActionCoroutine(
    private val owner: Any?,
    private val first: Any?,
    private val second: Any?,
    private val completion: Any?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /** Kind 3: (app, context, completion, 3). */
    constructor(owner: Any?, context: Any?, completion: Any?, kind: Int) : this(owner, context, null, completion, kind)

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        throw IllegalStateException("app action $kind has no known behaviour in this build")
    }
}

// Stand-in for the lambda of Room's DBUtil.internalPerform that runs a DAO block with the transaction's connection.
package unnamed

import kotlin.coroutines.Continuation

class TransactionBlock(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val block: Function1<Any?, Any?>,
) : suspend (InboxScope) -> Any? {
    override suspend fun invoke(scope: InboxScope): Any? = block(scope)
}

/*
 * Collects into producerScope a flow watching the meetings table (kind 0) or the templates table
 * (any other kind) for ownerKey; a null key yields a single EmptyLists.INSTANCE emission.
 */
package unnamed

import kotlinx.coroutines.flow.flowOf

class MeetingQuery(private val kind: Int, private val service: AiService) {
    suspend fun run(producerScope: CollectorScope, ownerKey: String?) {
        val table = if (kind == 0) "meetings" else "templates"
        val flow = if (ownerKey != null) {
            service.meetingSync.dispatcher
                .createFlow(arrayOf(table), 
                            OwnerKeyOperation(ownerKey, if (kind == 0) 18 else 19))
        } else {
            flowOf(EmptyLists.INSTANCE)
        }
        collectInto(producerScope, flow)
    }
}

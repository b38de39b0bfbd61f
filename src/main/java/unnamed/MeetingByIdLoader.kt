package unnamed

import app.galdario.GaldaRioApp
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * The live screen's meeting: the flow body (flow { ... }) that emits the meeting with this id,
 * of the installation's meeting owner, and again each time the meetings change; null while there
 * is no such meeting.
 */
class MeetingByIdLoader(
    private val meetingId: Long,
    private val meetings: MeetingRepository,
    private val app: GaldaRioApp,
) : suspend (FlowCollector<MeetingEntity?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<MeetingEntity?>) {
        val owner = app.accountSync().localOwner ?: ""
        collector.emitAll(meetings.observeMeeting(owner, meetingId))
    }
}

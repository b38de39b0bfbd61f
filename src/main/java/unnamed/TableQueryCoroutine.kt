/*
 * Streams rows for one id into a collector, with one method per table. When query is null each
 * method emits a single placeholder, null or an empty list, and completes. Otherwise it observes
 * the named table through QueryFlows and forwards every emission until that flow ends. The meeting
 * method narrows each result list to its first row.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class TableQueryCoroutine(val receiver: MeetingSyncService, val id: Long)
{
    suspend fun collectMeetings(collector: FlowCollector<MeetingEntity?>, query: String?)
    {
        // A null query gives one emission and completes, so emitAll returns right away.
        val flowOf = if (query == null) flowOf(null) else {
            // Each emitted list maps to its first row, and an empty list maps to null.
            QueryFlows.observe<List<MeetingEntity>>(receiver.dao.database, arrayOf("meetings"), RecordingBlock(query, id, 14))
                .map { rows -> rows.firstOrNull() }
        }

        // emitAll suspends for as long as the observed flow keeps emitting.
        collector.emitAll(flowOf)

        return Unit
    }

    suspend fun collectSegments(collector: FlowCollector<List<SpeakerSegmentEntity>>, query: String?)
    {
        // Same pattern as collectMeetings, but the whole list is forwarded and a null query yields
        // one empty list.
        val flowOf = if (query == null) flowOf(emptyList()) else {
            QueryFlows.observe<List<SpeakerSegmentEntity>>(receiver.dao.database, arrayOf("segments"), RecordingBlock(query, id, 17))
        }

        collector.emitAll(flowOf)

        return Unit
    }

    suspend fun collectSpeakers(collector: FlowCollector<List<SpeakerEntity>>, query: String?)
    {
        // Speakers follow the segment pattern and pass their own number to RecordingBlock.
        val flowOf = if (query == null) flowOf(emptyList()) else {
            QueryFlows.observe<List<SpeakerEntity>>(receiver.dao.database, arrayOf("speakers"), RecordingBlock(query, id, 18))
        }

        collector.emitAll(flowOf)

        return Unit
    }

    suspend fun collectChatMessages(collector: FlowCollector<List<ChatMessageEntity>>, query: String?)
    {
        // Chat messages follow the same pattern against the chat_messages table.
        val flowOf = if (query == null) flowOf(emptyList()) else {
            QueryFlows.observe<List<ChatMessageEntity>>(receiver.dao.database, arrayOf("chat_messages"), RecordingBlock(query, id, 16))
        }

        collector.emitAll(flowOf)

        return Unit
    }

    suspend fun collectAudioClips(collector: FlowCollector<List<AudioClipEntity>>, query: String?)
    {
        // Audio clips follow the same pattern against the audio_clips table.
        val flowOf = if (query == null) flowOf(emptyList()) else {
            QueryFlows.observe<List<AudioClipEntity>>(receiver.dao.database, arrayOf("audio_clips"), RecordingBlock(query, id, 19))
        }

        collector.emitAll(flowOf)

        return Unit
    }
}

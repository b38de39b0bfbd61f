package unnamed

import java.util.Locale
import java.util.TreeMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class AutoVoiceSession(
    val repository: TranscriptRepository,
    val aiService: AiService,
    val stateFlow: MutableStateFlow<RecordingState>,
) {
    /** Index of the first segment not yet covered by a salience pass. */
    var nextSalienceIndex: Int = 0

    val pendingSegments = TreeMap<Int, ChunkInfo>()

    /**
     * Asks the AI service which of the recent segments are key and which speaker names are mentioned,
     * marks the key segments, stores the best name per speaker and records the results.
     */
    suspend fun evaluateSalience(episodeId: Long) {
        val sorted = pendingSegments.values
            .filter { it.isFinal && !it.text.isBlank() }
            .sortedBy { it.index }
        val fresh = sorted.filter { it.index >= nextSalienceIndex }
        // Wait until enough new segments have arrived.
        if (fresh.size < 3) {
            return
        }
        // Keep a little overlap with the previous pass for context.
        val windowStart = maxOf(0, nextSalienceIndex - 2)
        val window = sorted.filter { it.index >= windowStart }
        val lines = window.map { segment ->
            segment.speaker to (segment.editedText?.takeIf { !it.isBlank() } ?: segment.text)
        }
        val (keyPositions, mentions) = aiService.analyzeSegments(lines)
        // Advanced only after analyzeSegments returns, so if it throws, the same segments are sent
        // again on the next pass.
        nextSalienceIndex = (sorted.lastOrNull()?.index ?: -1) + 1
        // keyPositions are positions within window, not segment indices; out-of-range positions
        // are dropped before mapping to each segment's index.
        val keyIndices = keyPositions.mapNotNull { window.getOrNull(it)?.index }
        if (keyIndices.isNotEmpty()) {
            repository.transaction(episodeId) { repository.markKeySegments(episodeId, keyIndices) }
            for (index in keyIndices) {
                val segment = pendingSegments[index]
                if (segment != null) {
                    // Keeps the in-memory segments in step with the stored key flag before they
                    // are published.
                    pendingSegments[index] = segment.copy(isKey = true)
                }
            }
        }
        if (mentions.isNotEmpty()) {
            val lastPosition = window.size - 1
            val candidates = ArrayList<NameCandidate>()
            for (mention in mentions) {
                val position = mention.segmentIndex
                // Quotes and edge punctuation are stripped; a name must be 1 to 40 characters with
                // at least one letter, or the mention is skipped.
                val name = mention.text.trim()
                    .trim('"', '\'', '\u201c', '\u201d', '\u2018', '\u2019', ',', '.', '!', '?', ':', ';')
                    .takeIf { it.length in 1..40 && it.any { c -> c.isLetter() } }
                    ?: continue
                when (mention.kind) {
                    MentionKind.SELF -> {
                        val speaker = window.getOrNull(position)?.speaker
                        if (speaker != null) {
                            candidates.add(NameCandidate(speaker, name, 3, mention.segmentIndex, "self"))
                        }
                    }
                    MentionKind.VOCATIVE -> {
                        val speaker = window.getOrNull(position)?.speaker
                        if (speaker != null) {
                            // Only a two-party exchange around the mention tells who was addressed.
                            val nearby = (maxOf(0, position - 2)..minOf(lastPosition, position + 2))
                                .mapNotNull { window.getOrNull(it)?.speaker }
                                .toSet()
                            // The mention's speaker plus exactly one other within two positions
                            // either side; the other speaker is taken as the one addressed.
                            if (nearby.size == 2 && speaker in nearby) {
                                val addressed = (nearby - speaker).first()
                                candidates.add(NameCandidate(addressed, name, 2, mention.segmentIndex, "vocative"))
                            }
                        }
                    }
                    MentionKind.OTHER -> {}
                }
            }
            // Keep the strongest candidate per speaker; on a tie the earlier one wins.
            val best = HashMap<String, NameCandidate>()
            // Self mentions (weight 3) outrank vocatives (weight 2) for the same speaker.
            for (candidate in candidates.sortedBy { it.segmentIndex }) {
                val current = best[candidate.speaker]
                if (current != null && candidate.weight <= current.weight) {
                    continue
                }
                best[candidate.speaker] = candidate
            }
            // Two or more speakers given the same name, ignoring case, only produce a merge hint;
            // they are never merged here.
            val mergeHints = best.values
                .groupBy { it.name.lowercase(Locale.ROOT) }
                .values
                .filter { it.size >= 2 }
                .map { group -> NameGroup(group.first().name, group.map { it.speaker }.sorted()) }
            for ((speaker, candidate) in best) {
                // segmentIndex was already checked against window when the candidate was made; the
                // evidence reads like "self@12" with the segment's own index.
                val evidence = "${candidate.source}@${window[candidate.segmentIndex].index}"
                repository.transaction(episodeId) {
                    repository.applySpeakerName(episodeId, speaker, candidate.name, evidence, candidate.weight)
                }
            }
            for (group in mergeHints) {
                DebugLog.log(
                    LogLevel.I,
                    "mc",
                    "speakers ${group.speakers} both resolve to a name: suggest merge",
                    false,
                )
                Telemetry.event("name_merge_hint", "speakers" to group.speakers)
            }
            Telemetry.event("names", "n" to mentions.size, "applied" to best.size)
        }
        stateFlow.update { it.copy(segments = pendingSegments.values.toList()) }
        Telemetry.event("salience", "key" to keyIndices.size, "window" to fresh.size)
    }
}

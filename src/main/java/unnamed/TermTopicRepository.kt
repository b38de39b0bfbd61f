package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The account's term topics as the topic screens read them: the snapshot and its topics. */
class TopicsState(@JvmField val snapshot: ResultSuccess) {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val topics: TopicItems = TopicItems(snapshot.topics as List<TermTopic>)
}

/** The topics of a snapshot, in the backend's order. */
class TopicItems(@JvmField val items: List<TermTopic>)

/**
 * The account's term topics as last read from the backend: the snapshot (revision, update time,
 * topics), how it stands against the backend ([syncState], a read-only state flow), and a counter
 * that moves whenever topic work changed the account glossary (a topic deleted with its terms
 * kept, candidates detached), so the glossary reloads.
 */
class TermTopicRepository {
    /** The last snapshot, null before the first read. */
    @JvmField
    val state = MutableStateFlow<TopicsState?>(null)

    private val syncRef = AtomicStateRef(SyncStatus.STALE)

    @JvmField
    val syncState = zq3(syncRef)

    /** When the last snapshot was read (ms), 0 before. */
    @JvmField
    val syncedAt = MutableStateFlow(0L)

    @JvmField
    val glossaryChanges = MutableStateFlow(0L)

    /** The revision the next change must name: the last snapshot's, 0 before any. */
    val revision: Long
        get() = state.value?.snapshot?.revision ?: 0L

    /** The topics of the last snapshot, in the backend's order. */
    val topics: List<TermTopic>
        get() = state.value?.topics?.items ?: emptyList()

    fun topic(id: String): TermTopic? = topics.firstOrNull { it.id == id }

    val sync: SyncStatus
        get() = syncRef.value as SyncStatus

    /** Takes a snapshot the backend answered with, unless an older one arrives late. */
    fun apply(snapshot: ResultSuccess) {
        synchronized(this) {
            val current = state.value
            if (current == null || snapshot.revision >= current.snapshot.revision) {
                state.value = TopicsState(snapshot)
            }
            syncedAt.value = System.currentTimeMillis()
            syncRef.value = SyncStatus.CURRENT
        }
    }

    fun markSyncing() {
        syncRef.value = SyncStatus.SYNCING
    }

    fun markFailed() {
        syncRef.value = if (state.value == null) SyncStatus.FAILED else SyncStatus.STALE
    }

    /** After a topic was deleted keeping its terms: they are account terms now. */
    fun purgeDeleted(token: String) {
        glossaryChanges.value = glossaryChanges.value + 1
    }

    /** After candidates were detached from a topic: they are account terms now. */
    fun removeTopic(token: String) {
        glossaryChanges.value = glossaryChanges.value + 1
    }

    /** Forgets everything (sign-out or another account). */
    fun clear() {
        state.value = null
        syncedAt.value = 0L
        syncRef.value = SyncStatus.STALE
    }
}

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The meetings the home screen lists (app.f()): the signed-in owner's rows of the meeting
 * repository. b.j is the owner key as a state flow, refreshed on each read of the list.
 */
class MeetingHistory(@JvmField val repository: MeetingRepository, private val ownerKey: () -> String) {
    class Owner(@JvmField val j: zq3)

    private val key = StateFlows.newStateFlow(ownerKey()) as eg4

    @JvmField
    val b = Owner(zq3(key))

    fun owner(): String = ownerKey().also { key.value = it }

    /** Reads the owner key again each time the signed-in account changes (accounts: its user). */
    fun follow(accounts: Flow<*>, scope: CoroutineScope) {
        scope.launch { accounts.collect { owner() } }
    }

    fun observe(owner: Any?): Flow<List<MeetingEntity>> = repository.observeMeetings(owner as String? ?: "")

    /** The owner's meetings whose title holds the query (case-insensitive), newest first. */
    suspend fun search(query: String): List<MeetingEntity> =
        repository.meetings(owner()).filter { (it.title ?: "").contains(query.trim(), ignoreCase = true) }

    /** As [search], for a caller outside a coroutine: waits for the read (done on the query pool). */
    fun query(query: String): List<MeetingEntity> = kotlinx.coroutines.runBlocking { search(query) }

    suspend fun rename(id: Long, title: String) {
        repository.updateValue(owner(), id, title)
    }

    suspend fun delete(id: Long) {
        repository.deleteMeeting(owner(), id)
    }
}

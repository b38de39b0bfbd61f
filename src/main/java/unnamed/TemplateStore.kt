package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

/**
 * The note templates of the signed-in account (templates table): the list, kept as a state flow
 * that reads the rows again after each write and on [refresh] (the account changed), and the
 * writes the template editor makes.
 */
class TemplateStore(
    @JvmField val meetings: MeetingRepository,
    /** The owner key of the signed-in account ("" when signed out). */
    private val ownerKeySource: () -> String,
    scope: CoroutineScope,
) {
    /** The store is its own data access object. */
    @JvmField val dao: TemplateStore = this

    private val refreshes = MutableStateFlow(0L)

    /** The account's templates by name (a List of TemplateEntity); empty until first read. */
    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmField val all: ObservableValue = ObservableValue.of(
        combine(meetings.changes, refreshes) { _, _ -> Unit }
            .mapLatest { meetings.templates(ownerKeySource()) }
            .stateIn(scope, SharingStarted.Eagerly, emptyList<TemplateEntity>()),
    )

    /** Reads the templates again, for the account signed in now. */
    fun refresh() {
        refreshes.value = refreshes.value + 1
    }

    suspend fun template(id: Long): TemplateEntity? = meetings.template(ownerKeySource(), id)

    /** Adds a template (id 0) or changes the one with this id; returns its id. */
    suspend fun save(id: Long, name: String, instructions: String): Long {
        val owner = ownerKeySource()
        return meetings.saveTemplate(owner, TemplateEntity(id, owner, name, instructions))
    }

    suspend fun delete(id: Long): Int = meetings.deleteTemplate(ownerKeySource(), id)
}

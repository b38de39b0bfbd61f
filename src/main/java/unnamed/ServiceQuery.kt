package unnamed

/**
 * A query over the signed-in owner's meetings. Kind 0 lists them all; a non-blank [titleFilter]
 * keeps only those whose title contains it (ignoring case).
 */
class ServiceQuery(
    @JvmField val kind: Int,
    @JvmField val titleFilter: String?,
    private val service: AppScope,
) {
    suspend fun run(option: QueryOption): List<MeetingEntity> {
        require(kind == 0) { "unknown meeting query $kind" }
        val meetings = when (option) {
            QueryOption.DEFAULT -> service.store.meetings(service.currentAccount())
        }
        val filter = titleFilter?.trim().orEmpty()
        return if (filter.isEmpty()) meetings else meetings.filter { it.title.contains(filter, ignoreCase = true) }
    }
}

/** Runs [query] for this service's owner. */
suspend fun AiService.query(query: ServiceQuery, option: QueryOption): List<MeetingEntity> = query.run(option)

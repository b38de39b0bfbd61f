package unnamed

/**
 * A meeting of the home list: MeetingEntity, read as a (id), c (created), d (ended, null while
 * open), e (title), h (languages, comma separated) and j (recorded milliseconds).
 */
typealias hs2 = MeetingEntity

val MeetingEntity.a: Long get() = id
val MeetingEntity.c: Long get() = createdAt
val MeetingEntity.d: Long? get() = endedAt
val MeetingEntity.e: String? get() = title
val MeetingEntity.h: String get() = languagesCsv ?: ""
val MeetingEntity.j: Long get() = recordedMs

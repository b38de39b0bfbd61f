package unnamed

/** The archive ids of the owner's meetings, and of the meetings deleted here but not yet in the archive. */
data class ArchivedIds(@JvmField val local: Set<String>, @JvmField val deleted: Set<String>)

package unnamed

/** Speakers that resolved to the same name; a hint that they may be one person. */
data class NameGroup(@JvmField val name: String, @JvmField val speakers: List<String>)

package unnamed

/** One option of a selection list, picked by its [id]. */
class Choice(@JvmField val id: Any?)

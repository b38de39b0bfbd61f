package unnamed

/** One choice of a picker: the label it shows and the value a pick hands on. */
data class OptionItem(@JvmField val label: String, @JvmField val value: Any?)

package unnamed

/** A banner the home screen shows above the meeting list (a stop after silence, low hours, ...). */
class rp(@JvmField val message: String) {
    override fun equals(other: Any?): Boolean = other is rp && other.message == message
    override fun hashCode(): Int = message.hashCode()
    override fun toString(): String = message
}

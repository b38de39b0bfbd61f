package unnamed

/** The hub's answer to a floor control the host sent (allow, mute, end, kick). */
data class ControlResultEvent(@JvmField val accepted: Boolean, @JvmField val reason: String?)

package unnamed

/**
 * The audio side of the audience floor: which floor request currently sends its audio (owner)
 * and the listeners' microphones the host can pick from.
 */
data class FloorState(
    @JvmField val owner: Owner? = null,
    @JvmField val speakers: List<Mic> = emptyList(),
) {
    data class Owner(@JvmField val requestId: Long, @JvmField val userId: String)

    data class Mic(@JvmField val id: String, @JvmField val enabled: Boolean, @JvmField val connected: Boolean)
}

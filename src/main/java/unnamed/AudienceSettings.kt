package unnamed

/** How the host runs the shared session's floor: who may take it, and whether guests' voices are played into earbuds. */
data class AudienceSettings(
    @JvmField val access: FloorAccess = FloorAccess.ON_REQUEST,
    @JvmField val playIntoEarbuds: Boolean = false,
)

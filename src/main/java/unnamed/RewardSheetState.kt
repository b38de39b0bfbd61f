package unnamed

/** The reward sheet: the route it shows, null while hidden. */
class RewardSheetState {
    @Volatile var route: String? = null
        private set

    fun show(route: String) {
        this.route = route
    }

    fun hide() {
        route = null
    }
}

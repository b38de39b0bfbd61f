// Stand-in for the OnBackPressedCallback that activity-compose's BackHandler keeps, under an R8 name: a back callback (BackHandlers.Callback) that runs the latest onBack held in its state.
package unnamed

class cw(private val currentOnBack: t13) {
    @JvmField
    val callback: BackHandlers.Callback = BackHandlers.Callback()

    init {
        callback.onBack = of1 {
            (currentOnBack.value as kotlin.jvm.functions.Function0<*>).invoke()
            Unit
        }
    }
}

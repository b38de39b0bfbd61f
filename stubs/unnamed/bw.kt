// Stand-in for the restart lambda of the R8-merged BackHandler (AppHelpers.backPressHandler) under an R8 name: composes it again with the same arguments.
package unnamed

class bw(private val enabled: Boolean, private val onBack: of1, private val changed: Int, private val index: Int) : dg1 {
    // The index tells which restart lambda R8 merged here; 0 is the only one written.
    override fun invoke(composer: Any?, force: Any?): Any? {
        AppHelpers.backPressHandler(changed or 1, composer as ag0, onBack, enabled)
        return Unit
    }
}

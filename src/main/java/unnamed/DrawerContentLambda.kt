/*
 * Runs as a two-argument composable body: each call either skips its group or emits one of two
 * children, chosen from the current value of busy, and then returns Unit.
 */
package unnamed

/** ContentBlock's button label (kind 0): a progress circle while [busy] holds true, else Save. */
class DrawerContentLambda(@JvmField val busy: ValueState<*>, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as ag0
        // When the low two bits of changed are 2 and the composer is skipping, nothing is emitted.
        if (((changed as Int) and 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd()
        } else if (busy.value == true) {
            LoadingIndicator.show(EmptyModifier.INSTANCE, 0L, 0f, 0L, 0, c, 0, 1)
        } else {
            TextComposable.text(StringResources.stringResource(app.galdario.R.string.save, c), null, 0L, 0L, null, 0L, null, 0L, 0,
                false, 0, 0, null, c, 0, 0, 131070)
        }
        return Unit
    }
}

// Stand-in for a holder R8 merged under dp3: the selection container's provider (l: composes its content for a selection manager), and the referral reward dialog's title (k).
package unnamed

object dp3 {
    /** The referral reward dialog's title, which R8 merged here. */
    @JvmField
    val k: de0 = de0(-4201, object : Function2<Any?, Any?, Any?> {
        override fun invoke(composer: Any?, changed: Any?): Any? {
            val c = composer as ag0
            val context = c.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b) as android.content.Context
            WidgetNodes.emit(c, "Text", null, context.getString(app.galdario.R.string.referral_reward_title), null, true, null, null, null, null)
            return Unit
        }
    }, false)

    @JvmStatic
    fun l(manager: i74, content: Any?, composer: ag0, changed: Int) {
        WidgetNodes.slot(content, null, composer)
    }
}

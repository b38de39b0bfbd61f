/*
 * Recomposes AppHelpers.balanceCard with the captured amount and context when index is 2; any
 * other index throws. The changed flags get bit 1 set for the restart.
 */
package unnamed

import android.content.Context

/** Restart lambdas R8 merged under one name: 2 composes AppHelpers.balanceCard again. */
class cf2(private val amount: Long, private val context: Context, private val changed: Int, private val index: Int) : dg1 {
    override fun invoke(composer: Any?, force: Any?): Any? {
        when (index) {
            2 -> AppHelpers.balanceCard(amount, context, composer as ag0, changed or 1)
            else -> throw IllegalStateException("lambda " + index + " is not written")
        }
        return Unit
    }
}

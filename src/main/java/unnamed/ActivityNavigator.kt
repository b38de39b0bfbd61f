/*
 * Navigator registered under "activity" that creates ActivityDestination objects and can finish
 * the Activity reached from its context.
 */
package unnamed

import android.app.Activity
import android.content.Context

@c43("activity")
open class ActivityNavigator(
    context: Context,
) : d43() {
    // The first Activity found along the chain of contexts, if any.
    val activity: Activity? =
        SequenceUtil.generate(ContextSteps.baseContext, context).firstOrNull { it is Activity } as Activity?

    final override fun a(): j33 {
        return ActivityDestination(this)
    }

    /**
     * Every destination passed here is rejected with IllegalStateException naming its n value. A
     * non-ActivityDestination fails the cast first.
     */
    final override fun c(destination: j33): j33 {
        val dest = destination as ActivityDestination
        throw IllegalStateException("Destination ${dest.n} does not have an Intent set.")
    }

    /**
     * Returns true only when an Activity was found and finished, and false otherwise.
     */
    final override fun f(): Boolean {
        val activity = activity
        if (activity != null) {
            activity.finish()
            return true
        }
        return false
    }
}

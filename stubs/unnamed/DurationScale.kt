// Stand-in for androidx.compose.ui's MotionDurationScale as a window recomposer keeps it: the
// system's animator duration scale in a float state (scaleFactor.floatValue), 1 until set;
// AnimationScale.flowFor gives the system value and ScaleCollector copies its changes in.
package unnamed

import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class DurationScale {
    @JvmField val scaleFactor = FloatState(1f)

    /** A MutableFloatState: floatValue read and written. */
    class FloatState(@Volatile var floatValue: Float)
}

/** The system animator duration scale of a context, as a flow kept current by a settings observer. */
object AnimationScale {
    private val flows = HashMap<Context, StateFlow<Float>>()

    private fun read(context: Context): Float =
        Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)

    @JvmStatic
    fun flowFor(context: Context): StateFlow<Float> = synchronized(flows) {
        flows.getOrPut(context) {
            val flow = MutableStateFlow(read(context))
            context.contentResolver.registerContentObserver(
                Settings.Global.getUriFor(Settings.Global.ANIMATOR_DURATION_SCALE),
                false,
                object : ContentObserver(Handler(Looper.getMainLooper())) {
                    override fun onChange(selfChange: Boolean) {
                        flow.value = read(context)
                    }
                },
            )
            flow
        }
    }
}

/** Copies each scale the flow gives into the duration scale. */
class ScaleCollector(
    private val flow: StateFlow<Float>,
    private val durationScale: DurationScale,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        flow.collect { durationScale.scaleFactor.floatValue = it }
    }
}

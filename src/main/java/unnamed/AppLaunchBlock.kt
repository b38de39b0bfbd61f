package unnamed

import app.galdario.GaldaRioApp
import kotlinx.coroutines.CoroutineScope

/**
 * The cloud backup switch as Settings launches it: stores the opt-in (or opt-out) for the signed-in
 * account, or locally when nobody is signed in (AppActions' backup branch), then tells the screen.
 */
class AppLaunchBlock(
    private val onDone: Clock2,
    private val app: GaldaRioApp,
    private val enabled: Boolean,
    private val unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppActions(app, 9).invoke(enabled)
        onDone.invoke()
    }
}

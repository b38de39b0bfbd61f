package unnamed

import app.galdario.GaldaRioApp

/** The running app and the coroutine delay, for code that holds neither (R8 merged both here). */
object AppRuntime {
    /** The Application instance. */
    @JvmStatic
    fun app(): GaldaRioApp = GaldaRioApp.get()

    /** Suspends for ms milliseconds. */
    @JvmStatic
    suspend fun delay(ms: Long) = kotlinx.coroutines.delay(ms)
}

// An R8-merged class under the name ResultUtils2: the app's archive-restore outcome, with kotlin-stdlib/kotlinx/Compose functions merged in.
package unnamed

import kotlinx.coroutines.CoroutineScope

// The outcome is a SyncResult and the meeting id. throwOnFailure (kotlin.ResultKt) and withTimeout (kotlinx) hand on to
// the libraries; packSize and center are Compose's packed Size arithmetic. (Kotlin: withTimeout suspends, which Java
// cannot declare.)
class ResultUtils2(@JvmField val status: SyncResult, @JvmField val meetingId: Long?) {

    companion object {
        /** Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, ...), which R8 merged here too: hands on to Scaffolds. */
        @JvmStatic
        fun Scaffold(modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
                     floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: Any?,
                     content: Any?, composer: ag0, changed: Int, defaults: Int) =
            Scaffolds.scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
                containerColor, contentColor, contentWindowInsets, content, composer, changed, defaults)

        @JvmStatic
        fun throwOnFailure(result: Any?) {
            ResultUtils.throwOnFailure(result)
        }

        // block is a suspend lambda object (a Function2 taking the scope and the continuation).
        @JvmStatic
        suspend fun withTimeout(timeMillis: Long, block: Function<*>): Any? {
            @Suppress("UNCHECKED_CAST")
            return kotlinx.coroutines.withTimeout(timeMillis, block as suspend CoroutineScope.() -> Any?)
        }

        // Size(width, height): both floats packed into one long.
        @JvmStatic
        fun packSize(width: Float, height: Float): Long =
            (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)

        // Size.center: the Offset (width / 2, height / 2), packed the same way.
        @JvmStatic
        fun center(size: Long): Long =
            packSize(Float.fromBits((size shr 32).toInt()) / 2f, Float.fromBits(size.toInt()) / 2f)

        // kotlin-reflect: the type system's marker for a type parameter's class (PlatformAdapter.getClassDescriptor).
        @JvmStatic
        fun fromClass(classRef: kotlin.reflect.KClass<*>): ProjectionKindHolder = ClassMarker(classRef)
    }

    // The marker fromClass returns; two markers of one class are equal.
    data class ClassMarker(@JvmField val classRef: kotlin.reflect.KClass<*>) : ProjectionKindHolder
}

// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its own name: a library ContinuationImpl (via Continuation2).
package unnamed

import kotlin.coroutines.Continuation as KC

// The library creates, intercepts and resumes it; it carries every Continuation name. It leaves out the library
// SuspendLambda's FunctionBase<Any?>, which clashes with the raw FunctionN interfaces the Java subclasses implement.
// Java subclasses override invokeSuspend(Object) itself; Kotlin subclasses override doResume, as Kotlin cannot declare
// invokeSuspend with an Any? parameter beside the library's invokeSuspend(Result) (hence Kotlin: Java cannot keep the
// two apart). The library's create methods hand on to the overloads typed with unnamed.Continuation.
abstract class SuspendLambda(@Suppress("UNUSED_PARAMETER") arity: Int, completion: KC<*>?) : Continuation2(completion) {

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val exception = result.exceptionOrNull()
        return doResume(if (exception != null) failure(exception) else result.getOrNull())
    }

    // The body of a Kotlin subclass: the raw result, a value or a Result.Failure.
    open fun doResume(result: Any?): Any? = throw IllegalStateException("invokeSuspend has not been overridden")

    // Starts the body with a plain value, as the subclasses' invoke does.
    fun invokeSuspend(result: Unit): Any? = invokeSuspend(Result.success<Any?>(result))

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: KC<*>): KC<Unit> =
        create(value, Continuation.of(completion)) as KC<Unit>

    open fun create(value: Any?, completion: Continuation): Continuation =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    @Suppress("UNCHECKED_CAST")
    override fun create(completion: KC<*>): KC<Unit> = create(Continuation.of(completion)) as KC<Unit>

    open fun create(completion: Continuation): Continuation =
        throw UnsupportedOperationException("create(Continuation) has not been overridden")
}

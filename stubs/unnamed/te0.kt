// Stand-in for small no-op composable lambdas R8 merged under a second name (the index tells which): each emits nothing.
package unnamed

class te0(@JvmField val index: Int) : kotlin.jvm.functions.Function2<Any?, Any?, Any?>, kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = Unit
}

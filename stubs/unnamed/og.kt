// Stand-in for the selection container's content lambda under an R8 name: composes the children (the registry and manager are only held; nothing is drawn for handles).
package unnamed

class og(private val registrar: m74, private val manager: i74, private val content: de0) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        WidgetNodes.slot(content, null, composer as ag0)
        return Unit
    }
}

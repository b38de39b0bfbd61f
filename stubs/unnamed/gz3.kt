// Stand-in for the initializer R8 named gz3.p: a new empty selectables registry (m74).
package unnamed

object gz3 {
    @JvmField
    val p: of1 = of1 { m74() }
}

// Stand-in for kotlin-reflect's descriptor model SimpleType under an R8 name: a type that is not flexible; z0_2 gives it with other attributes.
package unnamed

abstract class eb4 : z42 {
    abstract fun z0_2(attributes: cx4): eb4
}

// Stand-in for kotlin-reflect's descriptor model (kotlin.reflect.jvm.internal.impl) OverridingUtil under an R8 name: generateOverridesInFunctionGroup (h) hands the overrides of one name to the strategy.
package unnamed

abstract class dc3 {
    abstract fun h(name: k23, membersFromSupertypes: Collection<*>, membersFromCurrent: Collection<*>?, current: dz2, strategy: ys0)
}

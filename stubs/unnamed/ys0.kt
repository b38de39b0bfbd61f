// Stand-in for kotlin-reflect's descriptor model (kotlin.reflect.jvm.internal.impl) OverridingStrategy of DescriptorResolverUtils.resolveOverrides under an R8 name: fake overrides are added to the result set; conflicts go to the error reporter's side (nothing here).
package unnamed

class ys0(@JvmField val a: b51, @JvmField val b: MutableSet<Any?>, @JvmField val c: Boolean) {
    /** addFakeOverride. */
    fun d(fakeOverride: Any?) {
        b.add(fakeOverride)
    }

    /** overrideConflict: reported nowhere, as the library does. */
    fun e(fromSuper: Any?, fromCurrent: Any?) {
    }

    /** inheritanceConflict. */
    fun f(first: Any?, second: Any?) {
    }
}

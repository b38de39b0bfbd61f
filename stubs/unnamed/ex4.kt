// Stand-in for a library layout config (popup/dialog-like properties) under an R8 name: skip flag, enabled flag, text direction, policy and default.
package unnamed

class ex4(
    @JvmField val a: Boolean,
    @JvmField val b: Boolean,
    @JvmField val c: w80?,
    @JvmField val d: bl1?,
    @JvmField val e: e52,
)

// Stand-in for kotlin-reflect's descriptor model MemberScope.ALL_NAME_FILTER under an R8 name (n): every name passes.
package unnamed

object l92 {
    @JvmField
    val n: zf1 = zf1 { true }
}

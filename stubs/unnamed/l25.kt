// Stand-in for kotlin-reflect's descriptor model (kotlin.reflect.jvm.internal.impl) Variance under an R8 name: VarianceKind under this name.
package unnamed

typealias l25 = VarianceKind

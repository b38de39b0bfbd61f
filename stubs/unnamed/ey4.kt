// Stand-in for kotlin-reflect's descriptor model (kotlin.reflect.jvm.internal.impl) TypeSubstitution under an R8 name: the base of substitutions.
package unnamed

abstract class ey4

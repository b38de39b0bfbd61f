// Stand-in for a bound kotlin.jvm.internal.FunctionReferenceImpl of type (Long, ShortArray) -> Boolean under the name FunctionReferenceB: the real Function2 interface, so Kotlin can pass a method reference.
package unnamed;

public interface FunctionReferenceB extends kotlin.jvm.functions.Function2<Long, short[], Boolean> {
}

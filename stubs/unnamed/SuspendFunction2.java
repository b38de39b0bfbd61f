// Stand-in for kotlin.jvm.functions.Function2 (suspend lambdas take it too) under the name SuspendFunction2: the real interface, invoke kept.
package unnamed;

public interface SuspendFunction2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}

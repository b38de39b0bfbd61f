// Stand-in for kotlin.jvm.functions.Function4 (composable item lambdas) under the name SuspendFunction22: the real interface, invoke kept.
package unnamed;

public interface SuspendFunction22 extends kotlin.jvm.functions.Function4 {
}

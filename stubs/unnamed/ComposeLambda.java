// Stand-in for kotlin.jvm.functions.Function3 (composable and suspend lambdas of three parameters) under the name ComposeLambda: the real interface, invoke kept.
package unnamed;

public interface ComposeLambda extends kotlin.jvm.functions.Function3 {
}

// Stand-in for kotlin.jvm.functions.Function2 under the name TwoArgFunction: the real interface, invoke kept (generic, so suspend lambdas can name it as Function2<Object, Object, Object>).
package unnamed;

public interface TwoArgFunction<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}

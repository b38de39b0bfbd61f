// Stand-in for kotlin.jvm.functions.Function1 under the name UnaryCallback: the real interface, invoke kept.
package unnamed;

public interface UnaryCallback extends kotlin.jvm.functions.Function1 {
}

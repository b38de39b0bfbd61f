// Stand-in for kotlin.jvm.functions.Function1 under the name OneArgFunction: the real interface, invoke kept.
package unnamed;

public interface OneArgFunction extends kotlin.jvm.functions.Function1 {
}

// Stand-in for kotlin.jvm.functions.Function0 under the name NoArgFunction: the real interface, invoke kept.
package unnamed;

public interface NoArgFunction extends kotlin.jvm.functions.Function0 {
}

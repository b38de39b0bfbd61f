// Stand-in for kotlin.jvm.functions.Function1 under the name Action1: the real interface, invoke kept.
package unnamed;

public interface Action1 extends kotlin.jvm.functions.Function1 {
}

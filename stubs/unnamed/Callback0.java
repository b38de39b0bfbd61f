// Stand-in for kotlin.jvm.functions.Function0 under the name Callback0: the real interface, invoke kept.
package unnamed;

public interface Callback0 extends kotlin.jvm.functions.Function0 {
}

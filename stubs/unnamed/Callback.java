// Stand-in for kotlin.jvm.functions.Function1 under the name Callback: the real interface, invoke kept.
package unnamed;

public interface Callback extends kotlin.jvm.functions.Function1 {
}

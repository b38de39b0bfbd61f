// Stand-in for kotlin.jvm.functions.Function1 under the name CheckRunner: the real interface, invoke kept.
package unnamed;

public interface CheckRunner extends kotlin.jvm.functions.Function1 {
}

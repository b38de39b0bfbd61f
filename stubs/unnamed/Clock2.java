// Stand-in for kotlin.jvm.functions.Function0 under the name Clock2: the real interface, invoke kept.
package unnamed;

public interface Clock2 extends kotlin.jvm.functions.Function0 {
}

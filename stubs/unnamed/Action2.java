// Stand-in for kotlin.jvm.functions.Function2 under the name Action2: the real interface, invoke kept.
package unnamed;

public interface Action2 extends kotlin.jvm.functions.Function2 {
}

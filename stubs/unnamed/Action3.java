// Stand-in for kotlin.jvm.functions.Function3 under the name Action3: the real interface, invoke kept.
package unnamed;

public interface Action3 extends kotlin.jvm.functions.Function3 {
}

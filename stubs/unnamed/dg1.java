// Stand-in for kotlin.jvm.functions.Function2 under its obfuscated name: the real interface, invoke kept.
package unnamed;

public interface dg1 extends kotlin.jvm.functions.Function2 {
}

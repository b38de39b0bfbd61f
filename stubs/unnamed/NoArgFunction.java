// Stand-in for kotlin.jvm.functions.Function0 under the name NoArgFunction: the real interface (through Clock2, the same interface under the name most callers use, so a NoArgFunction is handed on as a Clock2), invoke kept.
package unnamed;

public interface NoArgFunction extends Clock2 {
}

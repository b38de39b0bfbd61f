// Stand-in for a graphics-layer draw block (DrawScope.() -> Unit).
package unnamed;

public interface DrawCallback extends kotlin.jvm.functions.Function1 {
}

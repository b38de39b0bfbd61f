// Stand-in for ComposeUiNode.Constructor (the node factory, a Function0) under another name: the constructors (lg0) are these.
package unnamed;

public interface NodeConstructor extends kotlin.jvm.functions.Function0 {
}

// Stand-in for ComposeUiNode.Constructor (a node factory) under another name: lg0 is one of these.
package unnamed;

public interface ComposeLambda3Key extends kotlin.jvm.functions.Function0 {
}

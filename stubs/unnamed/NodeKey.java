// Stand-in for the ComposeUiNode SetCompositeKeyHash setter (node, hash) under another name: the setters (sk) are these.
package unnamed;

public interface NodeKey extends dg1 {
}

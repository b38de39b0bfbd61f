// Stand-in for a ComposeUiNode setter function (node, value) under another name: the setters (sk) are these.
package unnamed;

public interface NodeSetter extends dg1 {
}

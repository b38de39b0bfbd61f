// Stand-in for a ComposeUiNode setter function (node, value) under another name: sk is one of these.
package unnamed;

public interface ComposeNodeSetter extends dg1 {
}

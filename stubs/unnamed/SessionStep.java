// Stand-in for the values foundation's DragGestureNode.drag takes (its forEachDelta block and its continuation) under
// the name SessionStep; the node's subclasses say what they do with them.
package unnamed;

public interface SessionStep {
}

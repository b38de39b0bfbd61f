// Stand-in for one interface R8 merged into the type-system adapter under the name TypeChecker: a modifier-node traversal check (whether a node below the start reports itself as a root).
package unnamed;

public interface TypeChecker {
    boolean hasAncestorNode(DrawableBase start);
}

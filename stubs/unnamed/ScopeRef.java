// Stand-in for kotlin-reflect's captured-type marker that holds a type (ScopeRef): the type behind it.
package unnamed;

public interface ScopeRef {
    TypeNode getType();
}

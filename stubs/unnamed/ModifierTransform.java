// Stand-in for a Modifier transform (a function from a modifier to a modifier with more elements, e.g. weight).
package unnamed;

public interface ModifierTransform {
    Modifier apply(Modifier modifier);
}

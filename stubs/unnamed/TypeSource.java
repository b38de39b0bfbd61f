// Stand-in for kotlin-reflect's type constructor as a classifier gives it (TypeSource).
package unnamed;

public interface TypeSource {
}

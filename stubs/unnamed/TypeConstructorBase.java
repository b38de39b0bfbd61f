// Stand-in for kotlin-reflect's TypeConstructor as an implementation base (TypeConstructorBase).
package unnamed;

public interface TypeConstructorBase extends TypeConstructor {
}

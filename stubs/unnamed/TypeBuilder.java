// Stand-in for kotlin-metadata's type visitor/builder base (TypeBuilder): steps that build up a type.
package unnamed;

public interface TypeBuilder {
}

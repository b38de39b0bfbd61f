// Stand-in for kotlin-reflect's ThrowingScope marker (ErrorFreeType): an error scope that a real type may still use.
package unnamed;

public interface ErrorFreeType {
}

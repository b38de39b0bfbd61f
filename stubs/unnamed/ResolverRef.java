// Stand-in for kotlin-reflect's type-variable resolver marker (ResolverRef); this type system has none.
package unnamed;

public interface ResolverRef {
}

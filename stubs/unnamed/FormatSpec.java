// Stand-in for the format spec ValueStore.move and copyWith take; the interface only passes it.
package unnamed;

public interface FormatSpec {
}

// Stand-in for the value a ValueStore read gives, under the name StoredValue; the interface only passes it.
package unnamed;

public interface StoredValue {
}

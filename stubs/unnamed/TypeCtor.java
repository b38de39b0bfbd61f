// Stand-in for kotlin-reflect's TypeConstructorMarker under the name TypeCtor.
package unnamed;

public interface TypeCtor {
}

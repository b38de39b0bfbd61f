// Stand-in for kotlin-reflect's KotlinTypeMarker under the name TypeRef: a type as the type checker passes it around.
package unnamed;

public interface TypeRef extends TypeNode {
}

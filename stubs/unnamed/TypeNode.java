// Stand-in for kotlin-reflect's KotlinTypeMarker under the name TypeNode: any type the type system handles.
package unnamed;

public interface TypeNode {
}

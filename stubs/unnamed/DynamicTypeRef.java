// Stand-in for kotlin-reflect's DynamicTypeMarker under the name DynamicTypeRef (JS dynamic; never on the JVM).
package unnamed;

public interface DynamicTypeRef extends TypeNode {
}

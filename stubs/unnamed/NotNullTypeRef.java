// Stand-in for kotlin-reflect's DefinitelyNotNullTypeMarker under the name NotNullTypeRef (T & Any).
package unnamed;

public interface NotNullTypeRef extends SimpleRef {
}

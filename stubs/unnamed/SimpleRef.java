// Stand-in for kotlin-reflect's SimpleTypeMarker under the name SimpleRef: a type that is not flexible.
package unnamed;

public interface SimpleRef extends BaseTypeRef {
}

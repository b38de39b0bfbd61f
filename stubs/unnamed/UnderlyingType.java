// Stand-in for kotlin-reflect's SimpleTypeMarker as the underlying type of an inline class (UnderlyingType).
package unnamed;

public interface UnderlyingType extends SimpleRef {
}

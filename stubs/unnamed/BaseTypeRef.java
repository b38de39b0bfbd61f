// Stand-in for kotlin-reflect's SimpleTypeMarker as the type checker narrows a type to it (BaseTypeRef); a simple type is also the list of its own arguments.
package unnamed;

public interface BaseTypeRef extends TypeRef, ArgumentList {
}

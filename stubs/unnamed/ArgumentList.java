// Stand-in for kotlin-reflect's TypeArgumentListMarker under the name ArgumentList: a simple type's argument list, or a plain list of arguments (ElementFilterList).
package unnamed;

public interface ArgumentList {
}

// Stand-in for kotlin-reflect's JavaElement under the name DeclarationElement: an element of a reflected Java declaration.
package unnamed;

public interface DeclarationElement {
}

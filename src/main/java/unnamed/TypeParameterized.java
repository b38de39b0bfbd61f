/*
 * Declaration element that exposes its type parameters as an ArrayList.
 */
package unnamed;

import java.util.ArrayList;

public interface TypeParameterized extends DeclarationElement {
    ArrayList getTypeParameters();
}

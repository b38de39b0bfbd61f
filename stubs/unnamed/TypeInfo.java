// Stand-in for a class's type information with its member descriptors (TypeInfo).
package unnamed;

import java.util.Collection;

public interface TypeInfo extends BaseTypeInfo {
    /** The member descriptors (Declaration). */
    Collection getElements();
}

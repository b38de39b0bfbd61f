// Stand-in for kotlin-reflect's AdditionalClassPartsProvider under the name ClassMembersSource: extra supertypes, functions and constructors a class gets besides its own.
package unnamed;

import java.util.Collection;

public interface ClassMembersSource {
    /** The extra constructors of the class. */
    Collection getBounds(ClassDecl declaration);

    /** The extra functions of that name in the class. */
    Collection getProjections(Name name, ClassDecl declaration);

    /** The names of the extra functions of the class. */
    Collection getAnnotations(ClassDecl declaration);

    /** The extra supertypes of the class. */
    Collection getSupertypeList(ClassDecl declaration);
}

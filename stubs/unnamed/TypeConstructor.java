// Stand-in for kotlin-reflect's TypeConstructor: a type's classifier with its parameters and supertypes.
package unnamed;

import java.util.Collection;
import java.util.List;

public interface TypeConstructor extends TypeCtorRef, ClassifierRef, TypeSource {
    /** The type parameters (ParamDescriptor). */
    List getParameters();

    /** The direct supertypes (KotlinType). */
    Collection getSupertypes();

    /** Whether the type can be written in source. */
    boolean isDenotable();

    /** The class or type parameter; null for constructors without one. */
    ClassifierInfo getDeclarationDescriptor();

    BuiltInsInfo getBuiltIns();

    /** The supertypes, under the name the descriptor walks use. */
    default Collection getDescriptors() {
        return getSupertypes();
    }
}

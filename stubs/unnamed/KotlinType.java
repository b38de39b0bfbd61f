// Stand-in for kotlin-reflect's KotlinType: a type's constructor, arguments and nullability.
package unnamed;

import java.util.List;

public interface KotlinType extends TypeRef {
    /** The type's constructor. */
    TypeConstructor getDeclarationHolder();

    /** The type arguments (TypeProjection). */
    List getArguments();

    boolean isMarkedNullable();
}

// Stand-in for kotlin-reflect's KotlinBuiltIns under the name BuiltInsInfo: the built-in classes of the Kotlin library.
package unnamed;

public interface BuiltInsInfo {
    /** The built-in class of that name (kotlin.Any, kotlin.Int, kotlin.Array, ...). */
    ClassDecl getBuiltInClassByFqName(QualifiedName fqName);

    /** The type every class is a subtype of (kotlin.Any). */
    ResolvedType defaultType();
}

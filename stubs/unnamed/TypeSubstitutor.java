// Stand-in for kotlin-reflect's type system context (TypeSystemContext), the type-argument part, under the name TypeSubstitutor.
package unnamed;

/**
 * Declares only type-argument and projection accessors, with no default bodies.
 */
public interface TypeSubstitutor {
    TypeProjection getTypeProjection(ProjectionSource source);

    ProjectionKindHolder getTypeProjectionKind(TypeProjection projection);

    OptionsBuilder getProjectedType(TypeProjection projection);

    boolean isStarProjection(TypeProjection projection);

    ArgumentList getTypeArgumentList(TypeRef type);

    TypeProjection getTypeArgument(ArgumentList list, int index);

    int getArgumentCount(ArgumentList list);

    TypeProjection getArgumentOf(TypeNode type, int index);

    TypeProjection getArgumentAt(TypeRef type, int index);

    int getArgumentCountOf(TypeNode type);
}

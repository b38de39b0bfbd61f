package unnamed;

import java.util.ArrayList;

/**
 * Type builder that adds a function type step and returns a FunctionTypeBuilder.
 */
public interface FunctionTypeBuilder extends TypeBuilder {
    /**
     * Adds a function type.
     *
     * @param receiver   receiver type
     * @param parameters parameter list
     * @param returnType type returned by the function
     * @param parameter  extra parameter data
     */
    FunctionTypeBuilder functionType(KotlinTypeRef receiver,
        ArrayList parameters,
        KotlinTypeRef returnType,
        TypeSpecPair parameter);
}

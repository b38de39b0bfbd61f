// Stand-in for kotlin-reflect's ArrayValue constant under the name ArrayValue: a list of constants whose array type is computed in the module it is read in.
package unnamed;

import java.util.List;

public class ArrayValue extends ValueResolver {
    /** Computes the array type from the module (a ModuleScope in, a TypeRef out). */
    public final kotlin.jvm.functions.Function1 computeType;

    public ArrayValue(List values, kotlin.jvm.functions.Function1 computeType) {
        super(values);
        this.computeType = computeType;
    }

    @Override
    public TypeRef resolveType(ModuleScope module) {
        return (TypeRef) computeType.invoke(module);
    }
}

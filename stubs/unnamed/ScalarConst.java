// Stand-in for kotlin-reflect's FloatValue, DoubleValue and BooleanValue constants under one name, ScalarConst: the type follows the value (kotlin.Float, kotlin.Double or kotlin.Boolean).
package unnamed;

public final class ScalarConst extends ValueResolver {
    public ScalarConst(float value) {
        super(value);
    }

    public ScalarConst(double value) {
        super(value);
    }

    public ScalarConst(boolean value) {
        super(value);
    }

    @Override
    public TypeRef resolveType(ModuleScope module) {
        return builtInType(module, value instanceof Float ? "kotlin.Float" : value instanceof Double ? "kotlin.Double" : "kotlin.Boolean");
    }
}

// Stand-in for kotlin-reflect's StringValue constant under the name StringConst: a constant of type kotlin.String.
package unnamed;

public final class StringConst extends ValueResolver {
    public StringConst(String value) {
        super(value);
    }

    @Override
    public TypeRef resolveType(ModuleScope module) {
        return builtInType(module, "kotlin.String");
    }
}

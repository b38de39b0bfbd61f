// Stand-in for kotlin-reflect's IntValue constant under the name IntConst: a constant of type kotlin.Int.
package unnamed;

public final class IntConst extends ValueResolver {
    public IntConst(int value) {
        super(value);
    }

    @Override
    public TypeRef resolveType(ModuleScope module) {
        return builtInType(module, "kotlin.Int");
    }
}

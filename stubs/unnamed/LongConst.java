// Stand-in for kotlin-reflect's LongValue constant under the name LongConst: a constant of type kotlin.Long.
package unnamed;

public final class LongConst extends ValueResolver {
    public LongConst(long value) {
        super(value);
    }

    @Override
    public TypeRef resolveType(ModuleScope module) {
        return builtInType(module, "kotlin.Long");
    }
}

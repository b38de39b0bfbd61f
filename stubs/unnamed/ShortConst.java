// Stand-in for kotlin-reflect's ShortValue constant under the name ShortConst: a constant of type kotlin.Short.
package unnamed;

public final class ShortConst extends ValueResolver {
    public ShortConst(short value) {
        super(value);
    }

    @Override
    public TypeRef resolveType(ModuleScope module) {
        return builtInType(module, "kotlin.Short");
    }
}

// Stand-in for kotlin-reflect's CharValue constant under the name CharConst: a constant of type kotlin.Char.
package unnamed;

public final class CharConst extends ValueResolver {
    public CharConst(char value) {
        super(value);
    }

    @Override
    public TypeRef resolveType(ModuleScope module) {
        return builtInType(module, "kotlin.Char");
    }
}

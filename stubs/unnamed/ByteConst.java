// Stand-in for kotlin-reflect's ByteValue constant under the name ByteConst: a constant of type kotlin.Byte.
package unnamed;

public final class ByteConst extends ValueResolver {
    public ByteConst(byte value) {
        super(value);
    }

    @Override
    public TypeRef resolveType(ModuleScope module) {
        return builtInType(module, "kotlin.Byte");
    }
}

// Stand-in for kotlin-reflect's ConstantValue under the name ValueResolver: a constant and the type it has in a module.
package unnamed;

public abstract class ValueResolver {
    public final Object value;

    protected ValueResolver(Object value) {
        this.value = value;
    }

    public abstract TypeRef resolveType(ModuleScope module);

    /** The default type of the built-in class of that name in the module (kotlin.Int, kotlin.String, ...). */
    protected static TypeRef builtInType(ModuleScope module, String fqName) {
        return module.registry().getBuiltInClassByFqName(new QualifiedName(fqName)).getDefaultType();
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && java.util.Objects.equals(((ValueResolver) other).value, value);
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}

/*
 * Resolves to the module registry's default type made nullable. If that is null,
 * ResolveErrors.fail is called and then throw null raises NullPointerException.
 */
package unnamed;

public final class SpanResolver extends ValueResolver {
    @Override
    public final TypeRef resolveType(ModuleScope module) {
        module.getClass();
        ResolvedType type = module.registry().defaultType().withNullable(true);
        if (type != null) {
            return type;
        }
        ResolveErrors.fail(50);
        throw null;
    }

    public SpanResolver(Object value) {
        super(value);
    }
}

// Stand-in for kotlin-reflect's SimpleType as a constant's type resolves to it (ResolvedType).
package unnamed;

public interface ResolvedType extends TypeRef {
    ResolvedType withNullable(boolean nullable);
}

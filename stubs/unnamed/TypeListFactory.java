// Stand-in for kotlin-reflect's intersection type factory (TypeIntersector / IntersectionTypeConstructor) under the name TypeListFactory: one simple type whose constructor lists the intersected types as its supertypes.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

public final class TypeListFactory {
    public static final TypeListFactory INSTANCE = new TypeListFactory();

    /** The constructor of an intersection type. */
    public static final class Intersection implements TypeConstructor {
        public final List<Object> types;

        /** The type shown for the intersection instead of its members, when one was chosen (null otherwise). */
        public TypeRef alternative;

        public Intersection(Collection<?> types) {
            this.types = Collections.unmodifiableList(new ArrayList<Object>(new LinkedHashSet<Object>(types)));
        }

        /** The not-null simple type of this intersection constructor. */
        public AbstractSimpleType createType() {
            return TypeFactory.createSimpleTypeWithScope(new ClassMemberScope(null, Collections.emptyList()), TypeAttributeSet.EMPTY,
                    this, Collections.emptyList(), false);
        }

        @Override
        public List getParameters() {
            return Collections.emptyList();
        }

        @Override
        public Collection getSupertypes() {
            return types;
        }

        @Override
        public boolean isDenotable() {
            return false;
        }

        @Override
        public ClassifierInfo getDeclarationDescriptor() {
            return null;
        }

        @Override
        public BuiltInsInfo getBuiltIns() {
            return BuiltInTypes.DEFAULT;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Intersection && new LinkedHashSet<Object>(((Intersection) other).types).equals(new LinkedHashSet<Object>(types));
        }

        @Override
        public int hashCode() {
            return new LinkedHashSet<Object>(types).hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("{");
            for (int i = 0; i < types.size(); i++) {
                sb.append(i == 0 ? "" : " & ").append(types.get(i));
            }
            return sb.append('}').toString();
        }
    }

    private TypeListFactory() {
    }

    /** One type stays itself; several make an intersection type (nullable only when all are). */
    public OptionsBuilder create(List types) {
        if (types.isEmpty()) {
            throw new IllegalArgumentException("Expected some types");
        }
        if (types.size() == 1) {
            return (OptionsBuilder) types.get(0);
        }
        boolean nullable = true;
        for (Object t : types) {
            nullable &= t instanceof KotlinType && ((KotlinType) t).isMarkedNullable();
        }
        Intersection constructor = new Intersection(types);
        return TypeFactory.createSimpleTypeWithScope(new ClassMemberScope(null, Collections.emptyList()), TypeAttributeSet.EMPTY,
                constructor, Collections.emptyList(), nullable);
    }
}

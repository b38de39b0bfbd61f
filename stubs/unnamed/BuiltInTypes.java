// Stand-in for kotlin-reflect's KotlinBuiltIns (its built-ins package) under the name BuiltInTypes: built-in classes made on demand, each a final class whose only supertype is kotlin.Any.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BuiltInTypes implements BuiltInsInfo {
    public static final BuiltInTypes DEFAULT = new BuiltInTypes();

    public static final QualifiedName ANY = new QualifiedName("kotlin.Any");
    public static final QualifiedName NOTHING = new QualifiedName("kotlin.Nothing");
    public static final QualifiedName UNIT = new QualifiedName("kotlin.Unit");
    public static final QualifiedName ARRAY = new QualifiedName("kotlin.Array");

    /** kotlin.IntArray and the others, with the primitive each holds. */
    private static final Map<String, String> PRIMITIVE_ARRAYS = new HashMap<>();
    public static final Set<String> PRIMITIVES = Set.of("kotlin.Boolean", "kotlin.Char", "kotlin.Byte", "kotlin.Short",
            "kotlin.Int", "kotlin.Float", "kotlin.Long", "kotlin.Double");

    static {
        for (String p : PRIMITIVES) {
            PRIMITIVE_ARRAYS.put(p + "Array", p);
        }
    }

    private final Map<QualifiedName, ClassDecl> classes = new HashMap<>();

    public BuiltInTypes() {
    }

    @Override
    public synchronized ClassDecl getBuiltInClassByFqName(QualifiedName fqName) {
        ClassDecl c = classes.get(fqName);
        if (c == null) {
            c = new BuiltInClass(this, fqName);
            classes.put(fqName, c);
        }
        return c;
    }

    @Override
    public ResolvedType defaultType() {
        return getBuiltInClassByFqName(ANY).getDefaultType();
    }

    /** Any and Nothing: the classes that have no supertypes. */
    public static boolean isSpecial(KotlinType type) {
        ClassifierInfo d = type.getDeclarationHolder().getDeclarationDescriptor();
        if (!(d instanceof ClassDecl)) {
            return false;
        }
        QualifiedName name = ((ClassDecl) d).getFqName();
        return ANY.equals(name) || NOTHING.equals(name);
    }

    /** The element type of an array type (Array<T> gives T, IntArray gives Int). */
    public KotlinType substitute(KotlinType arrayType) {
        ClassifierInfo d = arrayType.getDeclarationHolder().getDeclarationDescriptor();
        QualifiedName name = d instanceof ClassDecl ? ((ClassDecl) d).getFqName() : null;
        if (ARRAY.equals(name) && arrayType.getArguments().size() == 1) {
            return (KotlinType) ((TypeProjection) arrayType.getArguments().get(0)).getType();
        }
        String primitive = name == null ? null : PRIMITIVE_ARRAYS.get(name.asString());
        if (primitive != null) {
            return getBuiltInClassByFqName(new QualifiedName(primitive)).getDefaultType();
        }
        throw new IllegalStateException("not an array type: " + arrayType);
    }

    /** A built-in class: final, with kotlin.Any as its only supertype (none for Any and Nothing). */
    static final class BuiltInClass implements ClassDecl {
        final BuiltInTypes builtIns;
        final QualifiedName fqName;
        final TypeConstructor constructor;
        final AbstractSimpleType defaultType;

        BuiltInClass(BuiltInTypes builtIns, QualifiedName fqName) {
            this.builtIns = builtIns;
            this.fqName = fqName;
            final BuiltInClass self = this;
            this.constructor = new TypeConstructor() {
                @Override
                public List getParameters() {
                    return Collections.emptyList();
                }

                @Override
                public Collection getSupertypes() {
                    // Every class but Any and Nothing gets Any as its only supertype here, while
                    // the real kotlin.Int, for one, has Number and Comparable.
                    if (ANY.equals(fqName) || NOTHING.equals(fqName)) {
                        return Collections.emptyList();
                    }
                    List<KotlinType> out = new ArrayList<>();
                    out.add((KotlinType) builtIns.defaultType());
                    return out;
                }

                @Override
                public boolean isDenotable() {
                    return true;
                }

                @Override
                public ClassifierInfo getDeclarationDescriptor() {
                    return self;
                }

                @Override
                public BuiltInsInfo getBuiltIns() {
                    return builtIns;
                }

                @Override
                public String toString() {
                    return fqName.shortName().asString();
                }
            };
            this.defaultType = TypeFactory.createSimpleTypeWithScope(new ClassMemberScope(this, Collections.emptyList()),
                    TypeAttributeSet.EMPTY, constructor, Collections.emptyList(), false);
        }

        @Override
        public Declaration containingDeclaration() {
            return new PackageDescriptor(null, fqName.parent());
        }

        @Override
        public Name getName() {
            return fqName.shortName();
        }

        @Override
        public TypeConstructor getTypeConstructor() {
            return constructor;
        }

        @Override
        public AbstractSimpleType getDefaultType() {
            return defaultType;
        }

        @Override
        public DeclKind getKind() {
            // Every class but Unit counts as a plain class here, while the real kotlin.Comparable
            // is an interface.
            return UNIT.equals(fqName) ? DeclKind.OBJECT : DeclKind.CLASS;
        }

        @Override
        public MemberModality getModality() {
            // Only Any is open here; the real kotlin.Number is abstract.
            return ANY.equals(fqName) ? MemberModality.OPEN : MemberModality.FINAL;
        }

        @Override
        public DeclScope getMemberScope() {
            return (DeclScope) defaultType.getDelegate();
        }

        @Override
        public QualifiedName getFqName() {
            return fqName;
        }

        @Override
        public boolean isValue() {
            return false;
        }

        @Override
        public String toString() {
            return "class " + fqName;
        }
    }
}

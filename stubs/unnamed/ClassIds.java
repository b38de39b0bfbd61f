// Stand-in for kotlin-reflect's Class.classId (reflectClassUtil) under the name ClassIds: the ClassId of a Java class.
package unnamed;

public final class ClassIds {
    private ClassIds() {
    }

    /** Nested classes become dotted relative names; arrays and primitives have no class id. */
    public static ClassIdentifier of(Class<?> klass) {
        if (klass.isPrimitive()) {
            throw new IllegalArgumentException("Can't compute ClassId for primitive type: " + klass);
        }
        if (klass.isArray()) {
            throw new IllegalArgumentException("Can't compute ClassId for array type: " + klass);
        }
        Class<?> outer = klass.getDeclaringClass();
        if (outer != null && klass.getEnclosingMethod() == null && klass.getSimpleName().length() > 0) {
            ClassIdentifier outerId = of(outer);
            return new ClassIdentifier(outerId.packageFqName,
                    outerId.relativeClassName.child(Name.identifier(klass.getSimpleName())), outerId.local);
        }
        String name = klass.getName();
        int dot = name.lastIndexOf('.');
        QualifiedName pkg = dot < 0 ? QualifiedName.ROOT : new QualifiedName(name.substring(0, dot));
        String simple = dot < 0 ? name : name.substring(dot + 1);
        boolean local = klass.getEnclosingMethod() != null || klass.isAnonymousClass();
        return new ClassIdentifier(pkg, new QualifiedName(simple), local);
    }
}

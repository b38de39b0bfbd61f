// Stand-in for kotlin-reflect's FunctionTypeKind under the name FunctionKind: a family of numbered function classes (Function0.., SuspendFunction0..) in a package.
package unnamed;

public class FunctionKind {
    public final QualifiedName packageFqName;
    public final String classNamePrefix;

    public FunctionKind(QualifiedName packageFqName, String classNamePrefix) {
        this.packageFqName = packageFqName;
        this.classNamePrefix = classNamePrefix;
    }

    /** The class name for that arity, for example SuspendFunction2. */
    public Name numberedClassName(int arity) {
        return Name.identifier(classNamePrefix + arity);
    }

    public ClassIdentifier numberedClassId(int arity) {
        return new ClassIdentifier(packageFqName, numberedClassName(arity));
    }

    @Override
    public String toString() {
        return packageFqName + "." + classNamePrefix + "N";
    }
}

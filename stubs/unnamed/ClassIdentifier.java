// Stand-in for kotlin-reflect's ClassId under the name ClassIdentifier: a package name and a relative class name.
package unnamed;

public final class ClassIdentifier {
    public final QualifiedName packageFqName;
    /** The class name relative to the package; nested classes are dotted ("Outer.Inner"). */
    public final QualifiedName relativeClassName;
    public final boolean local;

    public ClassIdentifier(QualifiedName packageFqName, Name topLevelName) {
        this(packageFqName, QualifiedName.topLevel(topLevelName), false);
    }

    public ClassIdentifier(QualifiedName packageFqName, QualifiedName relativeClassName, boolean local) {
        packageFqName.getClass();
        relativeClassName.getClass();
        this.packageFqName = packageFqName;
        this.relativeClassName = relativeClassName;
        this.local = local;
    }

    public Name getShortClassName() {
        return relativeClassName.shortName();
    }

    public QualifiedName asQualifiedName() {
        return packageFqName.isRoot() ? relativeClassName : new QualifiedName(packageFqName.asString() + "." + relativeClassName.asString());
    }

    /** "kotlin/collections/Map.Entry": the package with slashes, then the relative name. */
    public String asString() {
        return packageFqName.isRoot() ? relativeClassName.asString()
                : packageFqName.asString().replace('.', '/') + "/" + relativeClassName.asString();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ClassIdentifier)) {
            return false;
        }
        ClassIdentifier id = (ClassIdentifier) other;
        return packageFqName.equals(id.packageFqName) && relativeClassName.equals(id.relativeClassName) && local == id.local;
    }

    @Override
    public int hashCode() {
        return (packageFqName.hashCode() * 31 + relativeClassName.hashCode()) * 31 + (local ? 1 : 0);
    }

    @Override
    public String toString() {
        return local ? "/" + asString() : asString();
    }
}

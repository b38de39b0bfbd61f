// Stand-in for kotlin-reflect's ClassDescriptor as the JDK member lists look it up (ClassElement).
package unnamed;

public interface ClassElement extends Declaration {
    /** The JVM internal name: the package with slashes, then the classes from the outermost, joined by '$'. */
    static String internalNameOf(Declaration declaration) {
        StringBuilder classes = new StringBuilder(declaration.getName().asString());
        Declaration d = declaration.containingDeclaration();
        while (d != null && d.getPackageFqName() == null) {
            classes.insert(0, d.getName().asString() + "$");
            d = d.containingDeclaration();
        }
        QualifiedName pkg = d == null ? null : d.getPackageFqName();
        return pkg == null || pkg.isRoot() ? classes.toString() : pkg.asString().replace('.', '/') + "/" + classes;
    }
}

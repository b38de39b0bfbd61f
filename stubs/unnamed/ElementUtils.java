// Stand-in for kotlin-reflect's DescriptorUtils.getFqName under the name ElementUtils: a declaration's dotted name.
package unnamed;

public final class ElementUtils {
    private ElementUtils() {
    }

    /** The names of the declaration and its containers up to the package, joined with dots. */
    public static QualifiedName getFqName(Declaration declaration) {
        if (declaration instanceof ClassDecl) {
            return ((ClassDecl) declaration).getFqName();
        }
        if (declaration instanceof PackageDescriptor) {
            return ((PackageDescriptor) declaration).fqName;
        }
        Declaration container = declaration.containingDeclaration();
        if (container == null || container instanceof ModuleDescriptor) {
            return QualifiedName.topLevel(declaration.getName());
        }
        return getFqName(container).child(declaration.getName());
    }
}

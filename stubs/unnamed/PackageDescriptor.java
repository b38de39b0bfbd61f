// Stand-in for kotlin-reflect's PackageFragmentDescriptor under the name PackageDescriptor: a package of a module.
package unnamed;

/**
 * Keeps only a module and a package name; the root package reports the special name <root>.
 */
public class PackageDescriptor implements DescriptorOwner {
    public final ModuleDescriptor module;
    public final QualifiedName fqName;

    public PackageDescriptor(ModuleDescriptor module, QualifiedName fqName) {
        this.module = module;
        this.fqName = fqName;
    }

    @Override
    public Declaration containingDeclaration() {
        return module;
    }

    @Override
    public QualifiedName getPackageFqName() {
        return fqName;
    }

    @Override
    public Name getName() {
        return fqName.isRoot() ? Name.special("<root>") : fqName.shortName();
    }

    @Override
    public String toString() {
        return "package " + fqName + " of " + module;
    }
}

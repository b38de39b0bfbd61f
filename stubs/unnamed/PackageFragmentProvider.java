// Stand-in for kotlin-reflect's PackageFragmentProvider: the package fragments a module has for a package name.
package unnamed;

import java.util.List;

public interface PackageFragmentProvider {
    List<PackageDescriptor> getPackageFragments(QualifiedName fqName);
}

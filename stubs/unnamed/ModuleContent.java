// Stand-in for kotlin-reflect's provider of a module's own package fragments (ModuleContent): one fragment per package the module declares.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ModuleContent implements PackageFragmentProvider {
    public final ModuleDescriptor module;

    public ModuleContent(ModuleDescriptor module) {
        this.module = module;
    }

    @Override
    public List<PackageDescriptor> getPackageFragments(QualifiedName fqName) {
        List<PackageDescriptor> out = new ArrayList<>();
        for (QualifiedName p : module.packages) {
            if (p.equals(fqName)) {
                out.add(new PackageDescriptor(module, fqName));
            }
        }
        return out;
    }
}

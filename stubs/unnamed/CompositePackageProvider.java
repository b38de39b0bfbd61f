// Stand-in for kotlin-reflect's CompositePackageFragmentProvider: the fragments of all its providers, in order.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CompositePackageProvider implements PackageFragmentProvider {
    public final String debugName;
    public final List<PackageFragmentProvider> providers;

    public CompositePackageProvider(String debugName, List providers) {
        this.debugName = debugName;
        this.providers = new ArrayList<PackageFragmentProvider>(providers);
    }

    @Override
    public List<PackageDescriptor> getPackageFragments(QualifiedName fqName) {
        List<PackageDescriptor> out = new ArrayList<>();
        for (PackageFragmentProvider p : providers) {
            if (p != null) {
                out.addAll(p.getPackageFragments(fqName));
            }
        }
        return out;
    }

    @Override
    public String toString() {
        return debugName;
    }
}

/*
 * Lazily builds one of three module-related values, selected by type. Type 0 gives a new
 * ModuleContent, type 1 a composite of the package providers of every dependency, and any other
 * value the module's capability value for the default key.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ProviderFactory2 implements Clock2 {

    public final int type;
    public final ModuleDescriptor module;

    public ProviderFactory2(ModuleDescriptor module, int type) {
        this.type = type;
        this.module = module;
    }

    @Override
    public final Object invoke() {
        return switch (type) {
        case 0 -> new ModuleContent(module);
        case 1 -> {
            final GenericAdapter adapter = module.dependencies;
            final CompositePackageProvider result;
            // Dependencies must be set before this runs; otherwise a diagnostic is reported and
            // null is yielded.
            if (adapter != null) {
                final List allDependencies = (List) adapter.value;
                module.assertValid();
                allDependencies.contains(module);
                // The list capacity comes from the dependency list's size, with 10 as the
                // fallback. Providers keep the order of the dependencies.
                final List providers = new ArrayList(Iterables.sizeOrDefault(allDependencies, 10));
                final Iterator iterator2 = allDependencies.iterator();
                while (iterator2.hasNext()) {
                    final ModuleDescriptor descriptor = (ModuleDescriptor) iterator2.next();
                    final PackageFragmentProvider provider = descriptor.packageProvider;
                    providers.add(provider);
                }
                final StringBuilder sb2 = new StringBuilder();
                sb2.append("CompositeProvider@ModuleDescriptor for ");
                sb2.append(module.getName());
                // The composite is labelled with the module's name.
                result = new CompositePackageProvider(sb2.toString(), providers);
            } else {
                Diagnostics.report("Dependencies of module ", module.getName().identifier,
                        " were not set before querying module content");
                result = null;
            }
            yield result;
        }
        default -> {
            final ModuleCapability moduleName = ModuleKey.DEFAULT;
            yield module.getCapability(moduleName).value;
        }
        };
    }
}

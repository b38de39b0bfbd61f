// Stand-in for kotlin-reflect's ModuleDescriptorImpl under the name ModuleDescriptor: name, dependencies, the package provider, capabilities and built-ins of a module.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ModuleDescriptor implements DescriptorOwner {
    /** A capability's value (null when the module has none). */
    public static final class CapabilityValue {
        public final Object value;

        public CapabilityValue(Object value) {
            this.value = value;
        }
    }

    public final Name name;
    public final BuiltInTypes builtIns;
    /** The modules this one sees, as a list in value; null until set. */
    public GenericAdapter dependencies;
    /** This module's package provider (set by whoever fills the module). */
    public PackageFragmentProvider packageProvider;
    /** The packages this module declares. */
    public final List<QualifiedName> packages = new ArrayList<>();
    private final Map<ModuleCapability, Object> capabilities = new LinkedHashMap<>();
    private boolean valid = true;

    public ModuleDescriptor(Name name, BuiltInTypes builtIns) {
        if (!name.isSpecial()) {
            throw new IllegalArgumentException("Module name must be special: " + name);
        }
        this.name = name;
        this.builtIns = builtIns;
    }

    @Override
    public Declaration containingDeclaration() {
        return null;
    }

    @Override
    public Name getName() {
        return name;
    }

    public void setDependencies(List<ModuleDescriptor> modules) {
        dependencies = new GenericAdapter(0, new ArrayList<>(modules));
    }

    public void putCapability(ModuleCapability key, Object value) {
        capabilities.put(key, value);
    }

    public CapabilityValue getCapability(ModuleCapability key) {
        return new CapabilityValue(capabilities.get(key));
    }

    public void invalidate() {
        valid = false;
    }

    public void assertValid() {
        if (!valid) {
            throw new IllegalStateException("Accessing invalid module descriptor " + this);
        }
    }

    /** The built-ins the module's types come from (used to find an array's element type). */
    public BuiltInTypes getSubstitutor() {
        return builtIns;
    }

    @Override
    public String toString() {
        return name.asString();
    }
}

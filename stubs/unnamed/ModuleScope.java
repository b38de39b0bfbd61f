// Stand-in for kotlin-reflect's ModuleDescriptor as a constant's type is resolved in it (ModuleScope): its built-ins registry.
package unnamed;

public class ModuleScope extends ModuleDescriptor {
    public ModuleScope(Name name, BuiltInTypes builtIns) {
        super(name, builtIns);
    }

    public BuiltInsInfo registry() {
        return builtIns;
    }
}

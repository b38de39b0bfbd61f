// Stand-in for kotlin-reflect's ModuleCapability: a named key for a value a module carries.
package unnamed;

public final class ModuleCapability {
    public final String name;

    public ModuleCapability(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}

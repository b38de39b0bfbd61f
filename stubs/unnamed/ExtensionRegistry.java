// Stand-in for protobuf's ExtensionRegistryLite under a second name (kotlin-metadata parsers): an ExtensionRegistryLite.
package unnamed;

public class ExtensionRegistry extends ExtensionRegistryLite {
    public ExtensionRegistry() {
        super();
    }

    public ExtensionRegistry(com.google.protobuf.ExtensionRegistryLite registry) {
        super(registry);
    }

    /** The same registry under this name. */
    public static ExtensionRegistry of(ExtensionRegistryLite registry) {
        if (registry == null || registry instanceof ExtensionRegistry) {
            return (ExtensionRegistry) registry;
        }
        return new ExtensionRegistry(registry.registry);
    }
}

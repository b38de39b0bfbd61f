// Stand-in for protobuf's ExtensionRegistryLite under a third name: an ExtensionRegistryLite.
package unnamed;

public class ExtensionLookup extends ExtensionRegistryLite {
    public ExtensionLookup() {
        super();
    }

    public ExtensionLookup(com.google.protobuf.ExtensionRegistryLite registry) {
        super(registry);
    }
}

// Stand-in for protobuf's ExtensionRegistryLite as the runtime code names it: wraps a real registry (the empty one
// unless given).
package unnamed;

public class ExtensionRegistryLite {
    public final com.google.protobuf.ExtensionRegistryLite registry;

    public ExtensionRegistryLite() {
        this(com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry());
    }

    public ExtensionRegistryLite(com.google.protobuf.ExtensionRegistryLite registry) {
        this.registry = registry;
    }
}

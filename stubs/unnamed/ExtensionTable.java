// Stand-in for protobuf's ExtensionRegistryLite under a fourth name: an ExtensionRegistryLite.
package unnamed;

public class ExtensionTable extends ExtensionRegistryLite {
    public ExtensionTable() {
        super();
    }

    public ExtensionTable(com.google.protobuf.ExtensionRegistryLite registry) {
        super(registry);
    }
}

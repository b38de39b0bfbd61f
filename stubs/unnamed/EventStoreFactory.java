// Stand-in for the datatransport EventStore: where the transport runtime keeps events until they are sent; the code calls none of its members.
package unnamed;

public interface EventStoreFactory {
}

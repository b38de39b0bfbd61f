// Stand-in for the datatransport event store as something the runtime component closes (ClientConnection).
package unnamed;

public interface ClientConnection extends AutoCloseable {
    @Override
    void close();
}

// Stand-in for the datatransport TransportContext: where events go (backend name, extras, priority); made through builder().
package unnamed;

public final class TransportTarget extends DataRecord {
    TransportTarget(String backendName, byte[] extras, int priority) {
        super(backendName, extras, priority);
    }

    public static ContextBuilder builder() {
        return new ContextBuilder();
    }
}

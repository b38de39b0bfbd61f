// Stand-in for the datatransport TransportContext.Builder: backendName is required, extras and priority optional.
package unnamed;

public final class ContextBuilder {
    public String backendName;
    public byte[] extras;
    /** 0: default priority. */
    public int priority;

    public ContextBuilder() {
    }

    public TransportTarget build() {
        if (backendName == null) {
            throw new IllegalStateException("Missing required properties: backendName");
        }
        return new TransportTarget(backendName, extras, priority);
    }
}

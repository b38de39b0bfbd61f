// Stand-in for the datatransport TransportFactoryImpl: the encodings a destination takes, its transport context and the runtime that sends.
package unnamed;

import java.util.Set;

public final class EventTransportFactory {
    public final Set supportedEncodings;
    public final TransportTarget target;
    public final TransportRuntime runtime;

    public EventTransportFactory(Set supportedEncodings, TransportTarget target, TransportRuntime runtime) {
        this.supportedEncodings = supportedEncodings;
        this.target = target;
        this.runtime = runtime;
    }

    /** Whether events can be sent in this encoding. */
    public boolean supports(EncodingName encoding) {
        return supportedEncodings.contains(encoding);
    }
}

// Stand-in for OkHttp's RealCall.CallReference: a weak reference to a call holding a pooled connection, with the
// stack trace of where it was made (for the leak message).
package unnamed;

import java.lang.ref.WeakReference;

public final class CallReference extends WeakReference<Config> {
    public final Object callSite;

    public CallReference(Config referent, Object callSite) {
        super(referent);
        this.callSite = callSite;
    }
}

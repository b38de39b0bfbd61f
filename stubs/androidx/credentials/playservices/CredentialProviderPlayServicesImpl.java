// Stand-in for androidx.credentials.playservices.CredentialProviderPlayServicesImpl: the Play services credential provider; its callers only
// touch its companion (a null check R8 left), so it holds no provider of its own and grants nothing.
package androidx.credentials.playservices;

public final class CredentialProviderPlayServicesImpl {
    /** The companion object. */
    public static final class CompanionObject {
        private CompanionObject() {
        }

        /** CancellationSignal check: whether the request was cancelled. */
        public boolean cancellationReviewer(android.os.CancellationSignal signal) {
            return signal != null && signal.isCanceled();
        }
    }

    public static final CompanionObject Companion = new CompanionObject();

    private CredentialProviderPlayServicesImpl() {
    }
}

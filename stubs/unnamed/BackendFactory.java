// Stand-in for androidx.credentials.CredentialProviderFactory under the name BackendFactory: finds the credential provider for a request. No
// Play services provider is installed here, so there is none unless one is installed (a test may); the sign-in then reports "no provider" and grants nothing.
package unnamed;

import android.content.Context;

public final class BackendFactory {
    /** The installed provider (none by default). */
    public static volatile CredentialBackend installed;

    public final Context context;
    public final int kind;

    public BackendFactory(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public static CredentialBackend findBackend(BackendFactory factory, CredentialRequest request) {
        return installed;
    }
}

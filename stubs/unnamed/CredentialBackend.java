// Stand-in for androidx.credentials.CredentialProvider under the name CredentialBackend: a provider that answers a credential request through the callback.
package unnamed;

import android.content.Context;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

public interface CredentialBackend {
    void onGetCredential(Context context, CredentialRequest request, CancellationSignal signal, Executor executor, ContinuationCallback callback);
}

// Stand-in for the Play services Google sign-in API client. It binds nothing and grants nothing: sign-in goes through the credentials stand-in.
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class GoogleSignInApiClient extends com.google.android.gms.common.internal.a {
    public final GoogleSignInOptions options;

    public GoogleSignInApiClient(Context context, Looper looper, TermApi clientSettings, GoogleSignInOptions options, ClientCallbacks connectionCallbacks, ClientCallbacks connectionFailedListener) {
        super(context, looper, 91, clientSettings, connectionCallbacks, connectionFailedListener);
        this.options = options;
    }
}

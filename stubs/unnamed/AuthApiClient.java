// Stand-in for the Play services auth API client. It binds nothing and grants nothing.
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class AuthApiClient extends com.google.android.gms.common.internal.a {
    public final AuthApiOptions options;

    public AuthApiClient(Context context, Looper looper, TermApi clientSettings, AuthApiOptions options, ClientCallbacks connectionCallbacks, ClientCallbacks connectionFailedListener) {
        super(context, looper, 68, clientSettings, connectionCallbacks, connectionFailedListener);
        this.options = options;
    }
}

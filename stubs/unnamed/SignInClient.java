// Stand-in for the Play services SignInClientImpl: the sign-in service client, made with its sign-in options as a Bundle. It binds nothing and grants nothing.
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

public final class SignInClient extends com.google.android.gms.common.internal.a {
    public final Bundle signInOptions;

    public SignInClient(Context context, Looper looper, TermApi clientSettings, Bundle signInOptions, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 44, clientSettings, connectionCallbacks, connectionFailedListener);
        this.signInOptions = signInOptions;
    }

    @Override
    public boolean o() {
        return true;
    }

    @Override
    public Bundle e() {
        return signInOptions;
    }
}

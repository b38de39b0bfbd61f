// Stand-in for a Play services GmsClient made without options (BasicServiceClient). It binds nothing and grants nothing.
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class BasicServiceClient extends com.google.android.gms.common.internal.a {
    public BasicServiceClient(Context context, Looper looper, TermApi clientSettings, ClientCallbacks connectionCallbacks, ClientCallbacks connectionFailedListener) {
        super(context, looper, 0, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}

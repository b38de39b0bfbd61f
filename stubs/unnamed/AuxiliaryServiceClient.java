// Stand-in for a Play services GmsClient (AuxiliaryServiceClient) of the service whose id its builder passes. It binds nothing and grants nothing.
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class AuxiliaryServiceClient extends com.google.android.gms.common.internal.a {
    public AuxiliaryServiceClient(Context context, Looper looper, int serviceId, TermApi clientSettings, ClientCallbacks connectionCallbacks, ClientCallbacks connectionFailedListener) {
        super(context, looper, serviceId, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}

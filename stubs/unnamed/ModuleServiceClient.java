// Stand-in for a Play services GmsClient made with API options (ModuleServiceClient). It binds nothing and grants nothing.
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ModuleServiceClient extends com.google.android.gms.common.internal.a {
    public final ModuleOptions options;

    public ModuleServiceClient(Context context, Looper looper, TermApi clientSettings, ModuleOptions options, ClientCallbacks connectionCallbacks, ClientCallbacks connectionFailedListener) {
        super(context, looper, 0, clientSettings, connectionCallbacks, connectionFailedListener);
        this.options = options;
    }
}

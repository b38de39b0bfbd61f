// Stand-in for the Play services cloud messaging service proxy: the remote binder of the cloud messaging service.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class CloudMessagingService implements IInterface {
    public static final String DESCRIPTOR = "com.google.android.gms.cloudmessaging.internal.ICloudMessagingService";

    public final IBinder remote;

    public CloudMessagingService(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}

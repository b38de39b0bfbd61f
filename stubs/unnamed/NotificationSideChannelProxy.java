// Stand-in for androidx.core's INotificationSideChannel.Stub.Proxy under the name NotificationSideChannelProxy: the side channel over a remote binder.
package unnamed;

import android.os.IBinder;

public final class NotificationSideChannelProxy implements NotificationSideChannel {
    public final IBinder remote;

    public NotificationSideChannelProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}

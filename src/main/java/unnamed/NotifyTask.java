/*
 * Sends one notification to a remote side channel as a one-way binder call, writing the package
 * name, a fixed id, the tag and the notification into a parcel in the order the receiving side
 * reads them.
 */
package unnamed;

import android.app.Notification;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public final class NotifyTask {
    public final String packageName;
    public final String tag;
    public final Notification notification;

    public NotifyTask(String packageName, String tag, Notification notification) {
        this.packageName = packageName;
        this.tag = tag;
        this.notification = notification;
    }

    public final void notifyRemote(NotificationSideChannel sideChannel) throws RemoteException {
        String packageName = this.packageName;
        String tag = this.tag;
        Parcelable notification = this.notification;
        NotificationSideChannelProxy proxy = (NotificationSideChannelProxy) sideChannel;
        proxy.getClass();
        // The parcel comes from the pool and is recycled in finally, even when transact throws.
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(NotificationSideChannel.DESCRIPTOR);
            parcel.writeString(packageName);
            parcel.writeInt(2901);
            parcel.writeString(tag);
            // The 1 marks that a non-null Parcelable follows, which the notification then writes
            // itself.
            parcel.writeInt(1);
            notification.writeToParcel(parcel, 0);
            // Transaction code 1 with no reply parcel; flag 1 is IBinder.FLAG_ONEWAY, so the call
            // does not wait for the remote side.
            proxy.remote.transact(1, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    public final String toString() {
        // The string shows the same fixed id that notifyRemote writes.
        return ComposeNodeInit.appendTail(new StringBuilder("NotifyTask[packageName:").append(this.packageName).append(", id:2901, tag:"), this.tag, "]");
    }
}

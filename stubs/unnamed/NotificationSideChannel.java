// Stand-in for androidx.core's INotificationSideChannel AIDL interface under the name NotificationSideChannel.
package unnamed;

import android.os.IInterface;

public interface NotificationSideChannel extends IInterface {
    String DESCRIPTOR = "android.support.v4.app.INotificationSideChannel";
}

// Stand-in for androidx.core.app.ServiceCompat.startForeground's API 29+ path under the name ForegroundStarter: starts the recording service in the foreground as a microphone service.
package unnamed;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

public final class ForegroundStarter {
    /** The recording notification's id (the one the pre-API-30 path uses too). */
    public static final int NOTIFICATION_ID = 1;

    private ForegroundStarter() {
    }

    public static void start(Service service, Notification notification) {
        service.startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE);
    }
}

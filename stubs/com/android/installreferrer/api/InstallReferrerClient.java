// Stand-in for the Install Referrer client: there is no store app here, so setup reports SERVICE_UNAVAILABLE and there is no referrer, unless a test sets one with setTestReferrer.
package com.android.installreferrer.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

/** Listener calls are posted to the main thread, as the library does. */
public abstract class InstallReferrerClient {
    public static final class InstallReferrerResponse {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int SERVICE_UNAVAILABLE = 1;
        public static final int FEATURE_NOT_SUPPORTED = 2;
        public static final int DEVELOPER_ERROR = 3;
        public static final int PERMISSION_ERROR = 4;

        private InstallReferrerResponse() {
        }
    }

    private static volatile ReferrerDetails testReferrer;

    /** Test API: the referrer the next connections report (null: none, as on a device without the store). */
    public static void setTestReferrer(ReferrerDetails details) {
        testReferrer = details;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;

        Builder(Context context) {
            this.context = context;
        }

        public InstallReferrerClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            return new LocalClient();
        }
    }

    public abstract boolean isReady();

    public abstract void startConnection(InstallReferrerStateListener listener);

    public abstract void endConnection();

    /** The referrer; throws IllegalStateException when not connected. */
    public abstract ReferrerDetails getInstallReferrer() throws RemoteException;

    private static final class LocalClient extends InstallReferrerClient {
        private final Handler main = new Handler(Looper.getMainLooper());
        private volatile ReferrerDetails connected;

        @Override
        public boolean isReady() {
            return connected != null;
        }

        @Override
        public void startConnection(InstallReferrerStateListener listener) {
            if (isReady()) {
                main.post(() -> listener.onInstallReferrerSetupFinished(InstallReferrerResponse.OK));
                return;
            }
            ReferrerDetails details = testReferrer;
            if (details == null) {
                main.post(() -> listener.onInstallReferrerSetupFinished(InstallReferrerResponse.SERVICE_UNAVAILABLE));
                return;
            }
            connected = details;
            main.post(() -> listener.onInstallReferrerSetupFinished(InstallReferrerResponse.OK));
        }

        @Override
        public void endConnection() {
            connected = null;
        }

        @Override
        public ReferrerDetails getInstallReferrer() {
            ReferrerDetails details = connected;
            if (details == null) {
                throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
            }
            return details;
        }
    }
}

/*
 * Configures a Google Play services client for the cloud messaging service. It supplies its base
 * class with the start action, the interface descriptor, a fixed number, a true flag and the
 * MESSAGING_FEATURES array, and turns the bound IBinder into a CloudMessagingService. The
 * descriptor returned by i() is the same string that a(IBinder) queries, so the two must change
 * together.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/**
 * Client that binds to the Cloud Messaging service of Google Play services.
 */
public final class CloudMessagingClient extends com.google.android.gms.common.internal.a {

    @Override
    public final int f() {
        return 261200000;
    }

    @Override
    public final String j() {
        return "com.google.android.gms.cloudmessaging.service.START";
    }

    @Override
    public final String i() {
        return "com.google.android.gms.cloudmessaging.internal.ICloudMessagingService";
    }

    @Override
    public final boolean o() {
        return true;
    }

    @Override
    public final TelemetryTag[] d() {
        return StateFlows.MESSAGING_FEATURES;
    }

    public CloudMessagingClient(Context context, Looper looper, int i, TermApi termApi, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, i, termApi, connectionCallbacks, connectionFailedListener);
    }


    /**
     * Returns the local service interface of the binder, or a proxy wrapping it.
     */
    @Override
    public final IInterface a(IBinder iBinder) {
        // A null binder yields null, not a proxy.
        if (iBinder == null) {
            return null;
        }
        Object queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.cloudmessaging.internal.ICloudMessagingService");
        if (queryLocalInterface instanceof CloudMessagingService) {
            return (CloudMessagingService) queryLocalInterface;
        }
        // Wraps the binder in a new CloudMessagingService when no local object of that type is
        // registered under the descriptor.
        return new CloudMessagingService(iBinder);
    }
}

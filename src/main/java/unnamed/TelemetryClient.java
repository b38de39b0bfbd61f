/*
 * A Google Play services client created with the fixed service id 270, which keeps a
 * TelemetryConfig and needs it to be non-null when it builds its bundle. Its overrides return
 * fixed strings, a fixed number, the AppHelpers.TelemetryTags feature array and true. a(IBinder)
 * turns the service binder into a TelemetryServiceProxy.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class TelemetryClient extends com.google.android.gms.common.internal.a {
    public final TelemetryConfig telemetryConfig;

    public TelemetryClient(Context context, Looper looper, TermApi clientSettings, TelemetryConfig telemetryConfig, ConnectionListener connectedCallbacks, ConnectionListener connectionFailedListener) {
        super(context, looper, 270, clientSettings, connectedCallbacks, connectionFailedListener);
        this.telemetryConfig = telemetryConfig;
    }

    @Override
    public final String j() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final String i() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final int f() {
        return 203400000;
    }

    @Override
    public final Feature[] d() {
        return AppHelpers.TelemetryTags;
    }

    @Override
    public final Bundle e() {
        TelemetryConfig telemetryConfigurationSource = this.telemetryConfig;
        // This throws NullPointerException when no config was supplied; otherwise it returns an
        // empty bundle.
        telemetryConfigurationSource.getClass();
        return new Bundle();
    }

    @Override
    public final IInterface a(IBinder binder) {
        // A null binder yields null. A local interface that is already a TelemetryServiceProxy is
        // returned as is, and any other binder is wrapped in a new proxy with the same descriptor.
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        if (queryLocalInterface instanceof TelemetryServiceProxy) {
            return (TelemetryServiceProxy) queryLocalInterface;
        }
        return new TelemetryServiceProxy(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0);
    }

    @Override
    public final boolean k() {
        return true;
    }
}

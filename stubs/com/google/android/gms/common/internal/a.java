// Stand-in for the Play services GmsClient base under its obfuscated name a: a client of one Play services service, described by its start action, interface descriptor and service id.
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import unnamed.ConnectionCallbacks;
import unnamed.ConnectionFailedListener;
import unnamed.Feature;
import unnamed.TermApi;

/**
 * Keeps what a client is made with. Nothing is bound: there are no Play services beside the
 * stand-ins, so a client never connects and grants nothing.
 */
public abstract class a {
    private static final Feature[] NO_FEATURES = new Feature[0];

    public final Context context;
    public final Looper looper;
    public final int serviceId;
    public final TermApi clientSettings;
    public final ConnectionCallbacks connectionCallbacks;
    public final ConnectionFailedListener connectionFailedListener;

    protected a(Context context, Looper looper, int serviceId, TermApi clientSettings, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.clientSettings = clientSettings;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
    }

    /** The service interface of a binder: its local interface under the descriptor i(). */
    public IInterface a(IBinder binder) {
        return binder == null ? null : binder.queryLocalInterface(i());
    }

    /** The optional API features the client asks the service for. */
    public Feature[] d() {
        return NO_FEATURES;
    }

    /** Extra arguments sent with the service request. */
    public Bundle e() {
        return new Bundle();
    }

    /** The lowest Play services version the client works with. */
    public int f() {
        return 12451000;
    }

    /** The descriptor of the service interface. */
    public String i() {
        return "com.google.android.gms.common.internal.IGmsServiceBroker";
    }

    /** The intent action that starts the service. */
    public String j() {
        return "com.google.android.gms.common.service.START";
    }

    /** Whether the client reports its own connection telemetry. */
    public boolean k() {
        return false;
    }

    /** Whether the client needs a signed-in account. */
    public boolean o() {
        return false;
    }
}

// Stand-in for the Install Referrer InstallReferrerStateListener: told how setting up the connection ended, and when it is lost.
package com.android.installreferrer.api;

public interface InstallReferrerStateListener {
    /** responseCode: one of InstallReferrerClient.InstallReferrerResponse. */
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}

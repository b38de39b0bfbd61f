// Stand-in for the Play services GoogleSignInOptions: what a Google sign-in asks for. Signing in goes through the credentials stand-in; these options grant nothing.
package com.google.android.gms.auth.api.signin;

import unnamed.ModuleOptions;

public final class GoogleSignInOptions implements ModuleOptions {
    public final String serverClientId;
    public final boolean idTokenRequested;
    public final boolean emailRequested;

    public GoogleSignInOptions(String serverClientId, boolean idTokenRequested, boolean emailRequested) {
        this.serverClientId = serverClientId;
        this.idTokenRequested = idTokenRequested;
        this.emailRequested = emailRequested;
    }
}

/*
 * Saves the progress of a suspended startSignIn call so it can resume after a pause, with its
 * fields keeping values across the suspension. invokeSuspend stores the value it resumed with and
 * sets the top bit of state. It then calls owner.startSignIn again, passing this object and null
 * for the other three arguments.
 */
package unnamed;

import android.content.Context;

import app.galdario.GaldaRioApp;

public final class AppStartContinuation extends Continuation2 {
    public final OAuthSignInHelper owner;
    public Context appContext;
    public GaldaRioApp app;
    public String path;
    public BackendApi repository;
    public TokenInfo store;
    public String token;
    public int step;
    public int state;
    public Object result;

    public AppStartContinuation(OAuthSignInHelper oAuthSignInHelper, Continuation2 continuation2) {
        super(continuation2);
        this.owner = oAuthSignInHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.startSignIn(null, null, null, this);
    }
}

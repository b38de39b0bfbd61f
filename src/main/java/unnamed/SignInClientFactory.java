/*
 * Builds service clients chosen by type. buildClient covers types 2, 3, 6 and 8,
 * buildClientWithCallbacks covers 0, 1, 4, 5, 7 and 9, and both hand any other type to the
 * superclass. Type 2 assembles a Bundle of sign-in settings before building a SignInClient, and
 * type 3 always throws. The remaining types cast the options to the type they expect and pass
 * context, looper, settings and callbacks to a specific client. The first method receives generic
 * connection listeners and, for types 6 and 8, casts them to ClientCallbacks.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class SignInClientFactory extends TermsUtils {

   /**
    * Fixed at construction; selects the branch in both build methods.
    */
   public final int type;

   public SignInClientFactory(int type) {
      this.type = type;
   }

   @Override
   public com.google.android.gms.common.internal.a buildClient(Context context, Looper looper, TermApi clientSettings, Object apiOptions, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener failedListener) {
      switch(this.type){
         case 2: {
            SignInClientOptions options = (SignInClientOptions)apiOptions;
            Object service = clientSettings.cache;
            // The session id comes from the settings and may be null.
            Integer sessionId = (Integer)clientSettings.factory;
            Bundle bundle = new Bundle();
            // Fixed defaults: no requested account, offline access, ID token, server client ID,
            // hosted domain or log session ID. Prompt mode for the auth code is on; forcing a
            // refresh-token code and waiting for access-token refresh are off.
            bundle.putParcelable("com.google.android.gms.signin.internal.clientRequestedAccount", null);
            // The session id key is added only when the settings carry one.
            if(sessionId != null) {
               bundle.putInt("com.google.android.gms.common.internal.ClientSettings.sessionId", sessionId);
            }
            bundle.putBoolean("com.google.android.gms.signin.internal.offlineAccessRequested", false);
            bundle.putBoolean("com.google.android.gms.signin.internal.idTokenRequested", false);
            bundle.putString("com.google.android.gms.signin.internal.serverClientId", null);
            bundle.putBoolean("com.google.android.gms.signin.internal.usePromptModeForAuthCode", true);
            bundle.putBoolean("com.google.android.gms.signin.internal.forceCodeForRefreshToken", false);
            bundle.putString("com.google.android.gms.signin.internal.hostedDomain", null);
            bundle.putString("com.google.android.gms.signin.internal.logSessionId", null);
            bundle.putBoolean("com.google.android.gms.signin.internal.waitForAccessTokenRefresh", false);
            return new SignInClient(context, looper, clientSettings, bundle, connectionCallbacks, failedListener);
         }
         case 3:
            // Type 3 is rejected here with the exception built from the given options.
            throw ComposeNodeInit.unexpected(apiOptions);
         case 6: {
            AuthApiOptions authOptions = (AuthApiOptions)apiOptions;
            // The listeners must actually be ClientCallbacks; any other type fails with
            // ClassCastException.
            ClientCallbacks callbacks = (ClientCallbacks)connectionCallbacks;
            ClientCallbacks failedCallbacks = (ClientCallbacks)failedListener;
            return new AuthApiClient(context, looper, clientSettings, authOptions, callbacks, failedCallbacks);
         }
         case 8: {
            GoogleSignInOptions gso = (GoogleSignInOptions)apiOptions;
            ClientCallbacks callbacks = (ClientCallbacks)connectionCallbacks;
            ClientCallbacks failedCallbacks = (ClientCallbacks)failedListener;
            return new GoogleSignInApiClient(context, looper, clientSettings, gso, callbacks, failedCallbacks);
         }
         default:
            return super.buildClient(context, looper, clientSettings, apiOptions, connectionCallbacks, failedListener);
      }
   }

   @Override
   public com.google.android.gms.common.internal.a buildClientWithCallbacks(Context context, Looper looper, TermApi serviceOptions, Object apiOptions, ClientCallbacks callbacks, ClientCallbacks failedCallbacks) {
      switch(this.type){
         case 0: {
            NoApiOptions serviceBuilder = (NoApiOptions)apiOptions;
            // Types 0 and 1 null-check context, looper and options before building, while types 4
            // and 9 only cast.
            context.getClass();
            looper.getClass();
            serviceBuilder.getClass();

            return new PrimaryServiceClient(context, looper, 352, serviceOptions, callbacks, failedCallbacks);
         }
         case 1: {
            NoApiOptions serviceBuilder = (NoApiOptions)apiOptions;
            context.getClass();
            looper.getClass();
            serviceBuilder.getClass();

            return new SecondaryServiceClient(context, looper, 381, serviceOptions, callbacks, failedCallbacks);
         }
         case 4: {
            NoApiOptions serviceBuilder = (NoApiOptions)apiOptions;
            return new AuxiliaryServiceClient(context, looper, 449, serviceOptions, callbacks, failedCallbacks);
         }
         case 5: {
            ModuleOptions moduleOpt = (ModuleOptions)apiOptions;

            return new ModuleServiceClient(context, looper, serviceOptions, moduleOpt, callbacks, failedCallbacks);
         }
         case 7: {
            // The cast only enforces the options type; the client constructor receives no options.
            BasicOptions basicOpt = (BasicOptions)apiOptions;
            return new BasicServiceClient(context, looper, serviceOptions, callbacks, failedCallbacks);
         }
         case 9: {
            NoApiOptions serviceBuilder = (NoApiOptions)apiOptions;
            return new CloudMessagingClient(context, looper, 457, serviceOptions, callbacks, failedCallbacks);
         }
         default:
            return super.buildClientWithCallbacks(context, looper, serviceOptions, apiOptions, callbacks, failedCallbacks);
      }
   }
}

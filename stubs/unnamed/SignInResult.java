// Stand-in for Play services' BeginSignInResult under the name SignInResult: the pending intent of the sign-in UI.
package unnamed;

import android.app.PendingIntent;

public class SignInResult {
    public final PendingIntent pendingIntent;

    public SignInResult(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}

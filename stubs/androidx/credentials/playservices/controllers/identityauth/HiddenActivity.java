// Stand-in for androidx.credentials.playservices.controllers.identityauth.HiddenActivity: the invisible activity that would show Play services'
// sign-in UI from the flow's pending intent. There is no Play services here, so it answers the result receiver "cancelled" and finishes: it grants nothing.
package androidx.credentials.playservices.controllers.identityauth;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

public class HiddenActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResultReceiver receiver = getIntent().getParcelableExtra("RESULT_RECEIVER");
        if (receiver != null) {
            Bundle result = new Bundle();
            result.putBoolean("FAILURE_RESPONSE", true);
            result.putString("EXCEPTION_TYPE", "GET_CANCELED_TAG");
            result.putString("EXCEPTION_MESSAGE", "No sign-in UI is available");
            receiver.send(Activity.RESULT_CANCELED, result);
        }
        finish();
        overridePendingTransition(0, 0);
    }
}

// Stand-in for the credentials provider's intent helper under the name IntentUtil: puts the result receiver and the flow's stage on the hidden activity's intent.
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.ResultReceiver;

public final class IntentUtil {
    private IntentUtil() {
    }

    /** The receiver (parcelled as a plain ResultReceiver, so another process can answer it) and the request type. */
    public static void putStage(ResultReceiver receiver, Intent intent, String type) {
        intent.putExtra("TYPE", type);
        intent.putExtra("ACTIVITY_REQUEST_CODE", 1);
        intent.putExtra("RESULT_RECEIVER", toIpcFriendly(receiver));
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
    }

    static ResultReceiver toIpcFriendly(ResultReceiver receiver) {
        if (receiver == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            receiver.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return ResultReceiver.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }
}

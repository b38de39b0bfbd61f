// Stand-in for Room's IMultiInstanceInvalidationCallback AIDL interface: a one-way call carrying the names of invalidated tables.
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface ArrayService extends IInterface {
    String DESCRIPTOR = "androidx.room.IMultiInstanceInvalidationCallback";

    void sendStringArray(String[] values) throws RemoteException;
}

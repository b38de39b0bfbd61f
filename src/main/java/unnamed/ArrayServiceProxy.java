/*
 * A Binder client proxy that sends a string array as transaction 1 to the remote object held in
 * remote, which must be set before any call.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ArrayServiceProxy implements ArrayService {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void sendStringArray(String[] values) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStringArray(values);
            // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is passed and the caller does not
            // wait.
            this.remote.transact(1, data, null, 1);
        } finally {
            data.recycle();
        }
    }
}

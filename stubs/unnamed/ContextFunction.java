// Stand-in for preferencesDataStoreFile's lambda under the name ContextFunction: the store's file, files/datastore/NAME.preferences_pb.
package unnamed;

import android.content.Context;

import java.io.File;

public final class ContextFunction implements kotlin.jvm.functions.Function0 {
    public final Context context;
    public final int kind;
    public final StoreDelegate delegate;

    public ContextFunction(Context context, int kind, StoreDelegate delegate) {
        this.context = context;
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public Object invoke() {
        return new File(new File(context.getFilesDir(), "datastore"), delegate.name + ".preferences_pb");
    }
}

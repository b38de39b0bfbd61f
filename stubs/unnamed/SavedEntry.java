// Stand-in for androidx.navigation.NavBackStackEntryState under the name SavedEntry: a back stack entry as parcelled state (its id, destination id, arguments and saved state), and the entry made again from it.
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.Lifecycle.State;

public final class SavedEntry implements Parcelable {
    public final String id;
    public final int destinationId;
    public final Bundle args;
    public final Bundle savedState;

    public SavedEntry(BackStackEntry entry) {
        this.id = entry.id;
        this.destinationId = entry.destination.id;
        this.args = entry.getArguments();
        this.savedState = entry.saveState();
    }

    SavedEntry(Parcel in) {
        this.id = in.readString();
        this.destinationId = in.readInt();
        this.args = in.readBundle(SavedEntry.class.getClassLoader());
        this.savedState = in.readBundle(SavedEntry.class.getClassLoader());
    }

    /** The entry again, for the destination found by destinationId. */
    public BackStackEntry instantiate(Context context, Destination destination, State hostLifecycleState, NavViewModels viewModels) {
        Bundle restoredArgs = args;
        if (restoredArgs != null) {
            // The stored arguments are copied and the class loader is set on the copy, so this
            // entry's own bundle is left unchanged; the library's NavBackStackEntryState sets the
            // loader on its stored bundle itself.
            restoredArgs = new Bundle(restoredArgs);
            restoredArgs.setClassLoader(context.getClassLoader());
        }
        return new BackStackEntry(context, destination, restoredArgs, hostLifecycleState, viewModels, id, savedState);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeInt(destinationId);
        out.writeBundle(args);
        out.writeBundle(savedState);
    }

    public static final Parcelable.Creator<SavedEntry> CREATOR = new Parcelable.Creator<SavedEntry>() {
        @Override
        public SavedEntry createFromParcel(Parcel in) {
            return new SavedEntry(in);
        }

        @Override
        public SavedEntry[] newArray(int size) {
            return new SavedEntry[size];
        }
    };
}

// Stand-in for two unchecked parse failures under one name: protobuf's UninitializedMessageException (a built
// message lacks required fields; no arguments) and the safe-parcel reader's ParseException (message and parcel); the
// int constructor is Kotlin's KotlinNothingValueException.
package unnamed;

import android.os.Parcel;

public class ParseException extends RuntimeException {
    public ParseException() {
        super("Message was missing required fields.");
    }

    /** Kotlin's KotlinNothingValueException, which R8 merged in too: a call typed Nothing (a collect that never ends) returned. */
    public ParseException(int kind) {
        super((String) null);
    }

    public ParseException(String message, Parcel parcel) {
        super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
    }
}

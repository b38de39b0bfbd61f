// Stand-in for androidx.compose.ui.res.StringResources_androidKt (stringResource) under an R8-merged name that also holds play-services SafeParcelWriter helpers, a cached icon and one of the app's own throw helpers.
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class StringResources {
    private StringResources() {
    }

    /** The cache of Icons.Filled.MoreHoriz (built on first use by its caller). */
    public static StyledSpan moreHorizIcon;

    // ---- stringResource(id) ----

    public static String stringResource(int id, ag0 composer) {
        return ComposeRuntime.stringResource(id, null, composer);
    }

    public static String getString(int id, ag0 composer) {
        return stringResource(id, composer);
    }

    public static String get(int id, ag0 composer) {
        return stringResource(id, composer);
    }

    public static String string(int id, ag0 composer) {
        return stringResource(id, composer);
    }

    public static String w(int id, ag0 composer) {
        return stringResource(id, composer);
    }

    // ---- stringResource(id, formatArgs) ----

    public static String format(int id, Object[] args, ag0 composer) {
        return ComposeRuntime.stringResource(id, args, composer);
    }

    public static String formatString(int id, Object[] args, ag0 composer) {
        return format(id, args, composer);
    }

    public static String formatStringResource(int id, Object[] args, ag0 composer) {
        return format(id, args, composer);
    }

    public static String formatted(int id, Object[] args, ag0 composer) {
        return format(id, args, composer);
    }

    public static String formattedStringResource(int id, Object[] args, ag0 composer) {
        return format(id, args, composer);
    }

    public static String getFormatted(int id, Object[] args, ag0 composer) {
        return format(id, args, composer);
    }

    public static String getFormattedString(int id, Object[] args, ag0 composer) {
        return format(id, args, composer);
    }

    public static String x(int id, Object[] args, ag0 composer) {
        return format(id, args, composer);
    }

    // ---- the app's validation failure (an outlined require) ----

    public static void throwInvalid() {
        throw new IllegalArgumentException("Failed requirement.");
    }

    // ---- SafeParcelWriter: a header is the field id and size in one int, or id | 0xFFFF0000 then the size ----

    /** Writes a field header (size below 0xFFFF packs into the header int). */
    public static void writeFieldHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        writeFieldHeader(parcel, id, size);
    }

    /** Starts a field of unknown size: a long header with a size to fill in; returns where the data starts. */
    public static int beginHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static int beginObject(Parcel parcel, int id) {
        return beginHeader(parcel, id);
    }

    public static int beginObjectHeader(Parcel parcel, int id) {
        return beginHeader(parcel, id);
    }

    /** Ends a field begun at start: writes its size before it. */
    public static void endHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void finishHeader(Parcel parcel, int start) {
        endHeader(parcel, start);
    }

    public static void finishObject(Parcel parcel, int start) {
        endHeader(parcel, start);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        endHeader(parcel, start);
    }

    /** A Bundle field (skipped when null). */
    public static void writeBundle(Parcel parcel, int id, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeBundle(bundle);
        endHeader(parcel, start);
    }

    /** A Parcelable field (skipped when null). */
    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        value.writeToParcel(parcel, flags);
        endHeader(parcel, start);
    }
}

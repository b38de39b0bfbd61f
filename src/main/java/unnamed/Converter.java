// Stand-in for kotlin.comparisons.ComparisonsKt.compareValues and compose colour constants (merged by R8 with app members) under an invented name: hands on to kotlin-stdlib.
package unnamed;

import kotlin.comparisons.ComparisonsKt;

public final class Converter {
    /** The D65 white point in XYZ. */
    public static final float[] whitePoint = {95.047f, 100.0f, 108.883f};

    /** The CAM16 XYZ-to-cone-response matrix. */
    public static final float[][] adaptationMatrix = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}};

    private Converter() {
    }

    public static int compareValues(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }

    /** check(...) failed: IllegalStateException. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** Relative luminance Y of L* 50 (mid grey). */
    public static float midGrayLuminance() {
        double ft = (50.0 + 16.0) / 116.0;
        double ft3 = ft * ft * ft;
        double y = ft3 > 216.0 / 24389.0 ? ft3 : (116.0 * ft - 16.0) / (24389.0 / 27.0);
        return (float) (y * 100.0);
    }

    /** createSavedStateHandle(extras): a handle holding the default arguments (a Bundle) among the extras. */
    public static SavedStateHandle createHandle(CreationExtras extras) {
        android.os.Bundle defaults = null;
        for (Object value : extras.values.values()) {
            if (value instanceof android.os.Bundle) {
                defaults = (android.os.Bundle) value;
            }
        }
        return SavedStateHandle.fromBundles(null, defaults);
    }

    /**
     * Opens a page of the web app (its start page for "") in a Custom Tab, as the app's web links
     * do: "banner" is the page its banners point to, "settings" the account settings, where hours
     * are bought.
     */
    public static void openScreen(android.content.Context context, String path) {
        android.content.Intent intent = new android.content.Intent(
                android.content.Intent.ACTION_VIEW, android.net.Uri.parse("https://share.example/" + path));
        // The Custom Tab shows the page title.
        intent.putExtra("android.support.customtabs.extra.SESSION", (android.os.Bundle) null);
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException ignored) {
            // No browser: nothing opens.
        }
    }

    /** Whether a recording session is running: any phase but idle, as Home shows its Stop. */
    public static boolean isRecording(RecordingState state) {
        return state.status != RecordingStatus.IDLE;
    }

    /** A recording's elapsed time in milliseconds as m:ss (h:mm:ss from an hour). */
    public static String formatDuration(long elapsedMs) {
        return MeetingDetailTabs.clock(elapsedMs);
    }
}

// Stand-in for kotlin.math.MathKt, kotlin.jdk7.AutoCloseableKt and kotlinx.coroutines.flow.FlowKt.emitAll (merged by R8 with app members and a client-builder base) under an invented name: hands on to kotlin-stdlib and kotlinx-coroutines; the Play services Api.AbstractClientBuilder part is buildClient.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.math.MathKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public class TermsUtils {
    public TermsUtils() {
    }

    /** Api.AbstractClientBuilder.buildClient: hands on to buildClientWithCallbacks, with the callbacks as the builder's internal type. */
    public com.google.android.gms.common.internal.a buildClient(android.content.Context context, android.os.Looper looper, TermApi clientSettings, Object apiOptions, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener failedListener) {
        return buildClientWithCallbacks(context, looper, clientSettings, apiOptions, (ClientCallbacks) connectionCallbacks, (ClientCallbacks) failedListener);
    }

    /** The form a client builder must implement when it does not override buildClient. */
    public com.google.android.gms.common.internal.a buildClientWithCallbacks(android.content.Context context, android.os.Looper looper, TermApi clientSettings, Object apiOptions, ClientCallbacks callbacks, ClientCallbacks failedCallbacks) {
        throw new UnsupportedOperationException("buildClient must be implemented");
    }

    /**
     * What to do with an access link that was just delivered, from whether the activity was
     * launched from the recents list and the link's replay fence. A second delivery of the same
     * link within seconds (both link activities receive it) is ignored. A relaunch from recents, a
     * link handled in the last five minutes, or a fence that could not be read or written counts
     * as already handled. Anything else is kept for redemption; the backend still refuses a code
     * it has used.
     */
    public static AccessLinkAction resolveAction(boolean fromRecents, AccessLinkDeliveryFenceState fence) {
        if (fence.duplicateDelivery) {
            return AccessLinkAction.IGNORE;
        }
        if (fromRecents || !fence.storageAvailable || fence.wasRecentlyHandled) {
            return AccessLinkAction.ALREADY_HANDLED;
        }
        return AccessLinkAction.REDEEM;
    }

    /**
     * The footer buttons of a setup sheet (SetupScreenLambda case 0): Cancel alone for the quick
     * setup, where only Cancel belongs in the footer; the full editor also confirms, and deletes
     * where deleting is offered.
     */
    public static java.util.List<QuickSheetButton> listFor(SetupMode mode, boolean withDelete) {
        java.util.ArrayList<QuickSheetButton> buttons = new java.util.ArrayList<>();
        if (mode != SetupMode.QUICK_SETUP) {
            buttons.add(QuickSheetButton.CONFIRM);
            if (withDelete) {
                buttons.add(QuickSheetButton.DELETE);
            }
        }
        buttons.add(QuickSheetButton.CANCEL);
        return buttons;
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static long roundToLong(double value) {
        return MathKt.roundToLong(value);
    }

    /** AutoCloseable.closeFinally(cause): closes, adding a close failure to cause. */
    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause);
    }

    /** computeInternalName (kotlin-reflect): a class's JVM internal name from its containers ("a/b/Outer$Inner"). */
    public static String resolveName(ClassElement klass, Object typeMappingConfiguration) {
        return ClassElement.internalNameOf(klass);
    }

    /** FlowCollector.emitAll(flow): a suspend call. */
    public static Object emitAll(FlowCollector collector, Flow flow, Continuation continuation) {
        return FlowKt.emitAll(collector, flow, continuation);
    }

    /** The terms as a JSON array of their wire objects, in list order. */
    public static org.json.JSONArray toJsonArray(java.util.List<MeetingTerm> terms) {
        org.json.JSONArray array = new org.json.JSONArray();
        for (MeetingTerm term : terms) {
            array.put(term.toJson());
        }
        return array;
    }

    /**
     * Whether a term text can be used: 1 to 200 characters after trimming, with no control
     * characters.
     */
    public static boolean isUsable(String text) {
        if (text == null) {
            return false;
        }
        String trimmed = text.trim();
        if (trimmed.isEmpty() || trimmed.length() > 200) {
            return false;
        }
        for (int i = 0; i < trimmed.length(); i++) {
            if (Character.isISOControl(trimmed.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * When a segment was heard, as wall-clock milliseconds: its capture time, or for a segment
     * kept without one the meeting's start (meetingStartMs) plus the segment's offset.
     */
    public static long absoluteTimeMs(SegmentEntity segment, long meetingStartMs) {
        return segment.capturedAtMs > 0L ? segment.capturedAtMs : meetingStartMs + segment.tStartMs;
    }
}

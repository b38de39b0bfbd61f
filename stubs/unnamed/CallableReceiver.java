// Stand-in for kotlin.jvm.internal.CallableReference.NO_RECEIVER under the name CallableReceiver: hands on to kotlin-stdlib.
package unnamed;

public final class CallableReceiver {
    public static final Object NONE = kotlin.jvm.internal.CallableReference.NO_RECEIVER;

    private CallableReceiver() {
    }
}

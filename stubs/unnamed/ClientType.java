// Stand-in for the datatransport (cct) ClientInfo.ClientType: which kind of client sent a log request.
package unnamed;

public enum ClientType {
    UNKNOWN(0),
    ANDROID_FIREBASE(23);

    public final int value;

    ClientType(int value) {
        this.value = value;
    }
}

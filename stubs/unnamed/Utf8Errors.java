// Stand-in for protobuf's invalid-UTF-8 failure: the app's InvalidProtocolException for it.
package unnamed;

public final class Utf8Errors {
    public static InvalidProtocolException malformed() {
        return InvalidProtocolException.invalidUtf8();
    }
}

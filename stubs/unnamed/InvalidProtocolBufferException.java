// Stand-in for the protobuf runtime's InvalidProtocolBufferException as the kotlin-metadata parsers use it: the
// real protobuf-javalite exception, with the partly parsed message as a field.
package unnamed;

public class InvalidProtocolBufferException extends com.google.protobuf.InvalidProtocolBufferException {
    /** The message as far as it was parsed before the failure. */
    public Object unfinishedMessage;

    public InvalidProtocolBufferException(String message) {
        super(message);
    }
}

// Stand-in for protobuf's InvalidProtocolBufferException under a third name: an InvalidProtocolBufferException.
package unnamed;

public class MessageParseException extends InvalidProtocolBufferException {
    public MessageParseException(String message) {
        super(message);
    }
}

// Stand-in for protobuf's InvalidProtocolBufferException under a second name: an InvalidProtocolBufferException.
package unnamed;

public class ProtoParseException extends InvalidProtocolBufferException {
    public ProtoParseException(String message) {
        super(message);
    }
}

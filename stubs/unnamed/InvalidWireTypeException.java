// Stand-in for protobuf's InvalidWireTypeException: a tag with an unknown wire type (an InvalidProtocolException).
package unnamed;

public class InvalidWireTypeException extends InvalidProtocolException {
    public InvalidWireTypeException(String message) {
        super(message);
    }
}

// Stand-in for protobuf's ByteString.Output as a parser collects unknown fields: a ByteSink whose bytes become an
// UnknownFieldSet.
package unnamed;

public class OutputBuffer extends ByteSink {
    public UnknownFieldSet toUnknownFields() {
        return UnknownFieldSet.ofBytes(toByteString());
    }
}

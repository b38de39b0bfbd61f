// Stand-in for protobuf's GeneratedMessageLite.Builder as a schema builds a new message with it.
package unnamed;

public interface MessageBuilderBase {
    MessageBase build();
}

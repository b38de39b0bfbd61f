// Stand-in for protobuf's MessageLiteOrBuilder as builders implement it: a marker.
package unnamed;

public interface MessageType {
}

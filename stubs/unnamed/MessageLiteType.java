// Stand-in for protobuf's MessageLite as a schema's default instance: any message.
package unnamed;

public interface MessageLiteType {
}

// Stand-in for the message type a builder's build() returns (build() throws protobuf's UninitializedMessageException,
// here ParseException, when required fields are missing): a Result4.
package unnamed;

public interface InitializationErrorException extends Result4 {
}

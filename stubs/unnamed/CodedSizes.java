// Stand-in for protobuf's CodedOutputStream size helpers (tagSize, varintSize, bytesSize): CodedOutput's.
package unnamed;

public final class CodedSizes extends CodedOutput {
    private CodedSizes() {
        super(null);
    }
}

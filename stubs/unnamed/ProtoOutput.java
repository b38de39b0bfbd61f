// Stand-in for protobuf's CodedOutputStream under a third name: a CodedOutput.
package unnamed;

public class ProtoOutput extends CodedOutput {
    public ProtoOutput(com.google.protobuf.CodedOutputStream output) {
        super(output);
    }
}

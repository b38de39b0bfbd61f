// Stand-in for protobuf's CodedOutputStream under a second name: a CodedOutput.
package unnamed;

import java.io.OutputStream;

public class CodedWriter extends CodedOutput {
    public CodedWriter(com.google.protobuf.CodedOutputStream output) {
        super(output);
    }

    public static CodedWriter create(OutputStream stream, int bufferSize) {
        return new CodedWriter(com.google.protobuf.CodedOutputStream.newInstance(stream, bufferSize));
    }

    /** The same stream under this name. */
    public static CodedWriter of(CodedOutput output) {
        return output instanceof CodedWriter ? (CodedWriter) output : new CodedWriter(output.output);
    }
}

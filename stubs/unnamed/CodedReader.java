// Stand-in for protobuf's CodedInputStreamReader: the reader a schema parses from, over an InputStream2.
package unnamed;

public final class CodedReader {
    public final InputStream2 input;

    public CodedReader(InputStream2 input) {
        this.input = input;
    }
}

// Stand-in for protobuf's MessageLite interface as the kotlin-metadata runtime names it: a message that knows its
// size, writes itself and says whether its required fields are set.
package unnamed;

public interface Result4 {
    int getSerializedSize();

    void writeTo(CodedOutput output);

    boolean isInitialized();
}

// Stand-in for protobuf's Parser as the runtime code names it: parses one message from a coded input.
package unnamed;

import java.io.IOException;

public interface MessageParser {
    Object parsePartialFrom(InputStream2 input, ExtensionRegistryLite registry) throws IOException;
}

// Stand-in for the kotlin-metadata message parsers R8 merged into one class by kind: kind 25 parses a
// TypeArgumentProto (ProtoBuf.Type.Argument).
package unnamed;

import java.io.IOException;

public final class ProtoParser implements MessageParser {
    public final int kind;

    public ProtoParser(int kind) {
        this.kind = kind;
    }

    @Override
    public Object parsePartialFrom(InputStream2 input, ExtensionRegistryLite registry) throws IOException {
        switch (kind) {
            case 25:
                return new TypeArgumentProto(input, ExtensionRegistry.of(registry));
            default:
                throw new UnsupportedOperationException("no message of parser kind " + kind);
        }
    }
}

// Stand-in for the protobuf message parsers R8 merged into one class by kind: kind 26 parses a ListPayload.
package unnamed;

import java.io.IOException;

public final class ParserFactory implements MessageParser {
    public final int kind;

    public ParserFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object parsePartialFrom(InputStream2 input, ExtensionRegistryLite registry) throws IOException {
        switch (kind) {
            case 26:
                return new ListPayload(input, registry instanceof ExtensionLookup ? (ExtensionLookup) registry : new ExtensionLookup(registry.registry));
            default:
                throw new UnsupportedOperationException("no message of parser kind " + kind);
        }
    }
}

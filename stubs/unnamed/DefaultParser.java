// Stand-in for protobuf-javalite's default-instance parser as VersionedParams' generated code builds it (no argument:
// VersionedParams is the one message that makes one): hands parsing to the real parser over that message's default.
package unnamed;

import java.io.IOException;

import com.google.protobuf.Parser;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class DefaultParser implements MessageParser {
    private volatile Parser delegate;

    public DefaultParser() {
    }

    @Override
    public Object parsePartialFrom(InputStream2 input, ExtensionRegistryLite registry) throws IOException {
        Parser parser = delegate;
        if (parser == null) {
            // The runtime's parser for the message type, built over its default instance.
            parser = new VersionedParams().getParserForType();
            delegate = parser;
        }
        return parser.parsePartialFrom(input.input,
                registry == null ? com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry() : registry.registry);
    }
}

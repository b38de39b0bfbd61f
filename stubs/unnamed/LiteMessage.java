// Stand-in for protobuf-javalite's GeneratedMessageLite as generated messages extend it: the real class; the
// generated dynamicMethod takes the unboxed MethodToInvoke (ordinal + 1), and the message info and parser it
// answers are handed to the real runtime.
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class LiteMessage extends GeneratedMessageLite {
    /** The generated dynamic method for the unboxed MethodToInvoke value. */
    public abstract Object dynamicMethod(int method);

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case BUILD_MESSAGE_INFO: {
                MessageInfo info = (MessageInfo) dynamicMethod(method.ordinal() + 1);
                return newMessageInfo(info.defaultInstance, info.info, info.objects);
            }
            case GET_PARSER:
                return new GeneratedMessageLite.DefaultInstanceBasedParser((GeneratedMessageLite) dynamicMethod(GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal() + 1));
            default:
                return dynamicMethod(method.ordinal() + 1);
        }
    }

    /** Registers the default instance of a message class with the runtime. */
    public static void registerDefault(Class type, LiteMessage defaultInstance) {
        GeneratedMessageLite.registerDefaultInstance(type, defaultInstance);
    }

    /** Parses data as a message of defaultInstance's type. */
    public static LiteMessage parseMessage(LiteMessage defaultInstance, ByteChunk data, ExtensionRegistryLite registry) throws MessageParseException {
        try {
            return (LiteMessage) GeneratedMessageLite.parseFrom(defaultInstance, data.toProto(), registry.registry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            MessageParseException failure = new MessageParseException(e.getMessage());
            failure.initCause(e);
            throw failure;
        }
    }
}

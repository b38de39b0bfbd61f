// Stand-in for kotlin-metadata's ProtoBuf.Type message (TypeProto): parsed with PARSER. It reads the type arguments (field 1), nullable (3), abbreviatedType (13) and abbreviatedTypeId (14); every other field is kept as an unknown field and written back. Extensions are not kept.
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Parses the message tag by tag, setting a bit in flags for each optional field read, and writes
 * it back in field order from those bits followed by the raw unknown fields; Builder merges into a
 * working copy and build copies it out.
 */
public final class TypeProto extends ProtoType {
    public static final MessageParser PARSER = (input, registry) -> new TypeProto(input, registry);
    public static final TypeProto DEFAULT_INSTANCE = new TypeProto();

    /** Has-bit of nullable. */
    public static final int NULLABLE_BIT = 1;
    public static final int ABBREVIATED_TYPE_BIT = 256;
    public static final int ABBREVIATED_TYPE_ID_BIT = 512;

    /** The type arguments (parsed ProtoBuf.Type.Argument messages). */
    public List arguments = Collections.emptyList();
    public boolean nullable;
    public UnknownFieldSet unknownFields = UnknownFieldSet.EMPTY;
    private int memoizedSize = -1;

    public TypeProto() {
    }

    public TypeProto(InputStream2 input, ExtensionRegistryLite registry) throws IOException {
        OutputBuffer unknown = new OutputBuffer();
        CodedOutput unknownOutput = CodedOutput.newInstance(unknown, 1);
        List args = null;
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        if (args == null) {
                            args = new ArrayList();
                        }
                        args.add(input.readMessage(new ProtoParser(25), registry));
                        break;
                    case 24:
                        flags |= NULLABLE_BIT;
                        nullable = input.readBool();
                        break;
                    case 106:
                        flags |= ABBREVIATED_TYPE_BIT;
                        abbreviatedType = (TypeProto) input.readMessage(PARSER, registry);
                        break;
                    case 112:
                        flags |= ABBREVIATED_TYPE_ID_BIT;
                        abbreviatedTypeId = input.readInt32();
                        break;
                    default:
                        if (!input.skipField(tag, unknownOutput)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            e.unfinishedMessage = this;
            throw e;
        } finally {
            if (args != null) {
                arguments = Collections.unmodifiableList(args);
            }
            unknownOutput.flush();
            unknownFields = unknown.toUnknownFields();
        }
    }

    /** Extensions are not kept by this runtime, so none is ever present. */
    public boolean hasExtension(Object extension) {
        return false;
    }

    @Override
    public Result4 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public boolean isInitialized() {
        for (Object a : arguments) {
            if (!((Result4) a).isInitialized()) {
                return false;
            }
        }
        // Only the arguments and the abbreviated type are checked here; the library also checks
        // flexibleUpperBound, outerType and extensions, which this stub keeps only as unknown
        // bytes.
        return (flags & ABBREVIATED_TYPE_BIT) == 0 || abbreviatedType.isInitialized();
    }

    @Override
    public int getSerializedSize() {
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int size = 0;
        for (Object a : arguments) {
            size += CodedOutput.computeMessageSize(1, (Result4) a);
        }
        if ((flags & NULLABLE_BIT) != 0) {
            size += CodedOutput.computeTagSize(3) + 1;
        }
        if ((flags & ABBREVIATED_TYPE_BIT) != 0) {
            size += CodedOutput.computeMessageSize(13, abbreviatedType);
        }
        if ((flags & ABBREVIATED_TYPE_ID_BIT) != 0) {
            size += CodedOutput.computeInt32Size(14, abbreviatedTypeId);
        }
        size += unknownFields.size();
        memoizedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutput output) {
        for (Object a : arguments) {
            output.writeMessage(1, (Result4) a);
        }
        if ((flags & NULLABLE_BIT) != 0) {
            output.writeTag(3, 0);
            output.writeBoolNoTag(nullable ? 1 : 0);
        }
        if ((flags & ABBREVIATED_TYPE_BIT) != 0) {
            output.writeMessage(13, abbreviatedType);
        }
        if ((flags & ABBREVIATED_TYPE_ID_BIT) != 0) {
            output.writeInt32(14, abbreviatedTypeId);
        }
        // Fields this stub does not read come out after field 14 here, while the library writes
        // each known field in number order, so the byte order may differ.
        output.writeUnknownFields(unknownFields);
    }

    @Override
    public Message newBuilderForType() {
        return new Builder();
    }

    @Override
    public Message toBuilder() {
        Builder b = new Builder();
        b.mergeFromType(this);
        return b;
    }

    /** Builder: merges types field by field (lists append, set scalars overwrite). */
    public static final class Builder extends Message {
        private final TypeProto result = new TypeProto();

        public Builder mergeFromType(TypeProto other) {
            if (other == DEFAULT_INSTANCE) {
                return this;
            }
            if (!other.arguments.isEmpty()) {
                List merged = new ArrayList(result.arguments);
                merged.addAll(other.arguments);
                result.arguments = Collections.unmodifiableList(merged);
            }
            if ((other.flags & NULLABLE_BIT) != 0) {
                result.flags |= NULLABLE_BIT;
                result.nullable = other.nullable;
            }
            if ((other.flags & ABBREVIATED_TYPE_BIT) != 0) {
                result.flags |= ABBREVIATED_TYPE_BIT;
                result.abbreviatedType = other.abbreviatedType;
            }
            if ((other.flags & ABBREVIATED_TYPE_ID_BIT) != 0) {
                result.flags |= ABBREVIATED_TYPE_ID_BIT;
                result.abbreviatedTypeId = other.abbreviatedTypeId;
            }
            result.unknownFields = UnknownFieldSet.mutableCopyOf(result.unknownFields, other.unknownFields);
            result.unknownFields.makeImmutable();
            return this;
        }

        @Override
        public Message mergeFromMessage(MessageLite message) {
            return mergeFromType((TypeProto) message);
        }

        @Override
        public Result4 build() {
            TypeProto built = new TypeProto();
            built.flags = result.flags;
            built.arguments = result.arguments;
            built.nullable = result.nullable;
            built.abbreviatedType = result.abbreviatedType;
            built.abbreviatedTypeId = result.abbreviatedTypeId;
            built.unknownFields = result.unknownFields;
            if (!built.isInitialized()) {
                // The library throws UninitializedMessageException here rather than
                // IllegalStateException.
                throw new IllegalStateException("ProtoBuf.Type is missing required fields");
            }
            return built;
        }
    }
}

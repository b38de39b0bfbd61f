/*
 * Represents a protocol buffer message holding an index, a depth, a nullable flag, a variance,
 * nested TypeProto arguments and a list of integer argument indices. The stream constructor
 * decodes wire tags into those fields, keeps unrecognized fields as raw bytes, and then freezes
 * the lists and the message. writeTo and getSerializedSize emit and measure the same fields in
 * ascending field order. bitField0 records which scalar fields were present, and the memoized
 * fields cache validation and size results, so an instance is treated as unchanging once built.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TypeArgumentProto extends MessageLite {
    public static final ProtoParser PARSER = new ProtoParser(25);
    /**
     * Shared empty message returned by getDefaultInstanceForType, with zero numbers, false, INV
     * and empty lists.
     */
    public static final TypeArgumentProto DEFAULT_INSTANCE;
    /**
     * Byte length of the packed argumentIndices payload; getSerializedSize writes it and writeTo
     * uses it as the length prefix.
     */
    public int packedSizeCache = -1;
    /**
     * -1 means not yet checked, 0 means invalid and 1 means valid.
     */
    public byte memoizedIsInitialized = -1;
    public int memoizedSize = -1;
    public final UnknownFieldSet unknownFields;
    public int index;
    public int depth;
    public boolean nullable;
    public Variance variance;
    public List arguments;
    public List argumentIndices;
    /**
     * Presence bits: 1 for index, 2 for depth, 4 for nullable and 8 for variance.
     */
    public int bitField0;

    static {
        TypeArgumentProto typeArgumentProto = new TypeArgumentProto();
        DEFAULT_INSTANCE = typeArgumentProto;
        typeArgumentProto.index = 0;
        typeArgumentProto.depth = 0;
        typeArgumentProto.nullable = false;
        typeArgumentProto.variance = Variance.INV;
        List list = Collections.EMPTY_LIST;
        typeArgumentProto.arguments = list;
        typeArgumentProto.argumentIndices = list;
    }

    public TypeArgumentProto() {
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    public TypeArgumentProto(TypeArgumentBuilder typeArgumentBuilder) {
        super(typeArgumentBuilder);
        this.unknownFields = typeArgumentBuilder.unknownFields;
    }

    public TypeArgumentProto(InputStream2 inputStream2, ExtensionRegistry extensionRegistry) {
        try {
            // Fields start at the default-instance values, so any tag absent from the input reads
            // as it would in DEFAULT_INSTANCE.
            this.index = 0;
            boolean done = false;
            this.depth = 0;
            this.nullable = false;
            this.variance = Variance.INV;
            this.arguments = Collections.EMPTY_LIST;
            this.argumentIndices = Collections.EMPTY_LIST;
            // Bytes of fields this parser does not map are re-encoded into this buffer and become
            // unknownFields when parsing stops.
            OutputBuffer outputBuffer = new OutputBuffer();
            CodedOutput codedOutput = CodedOutput.newInstance(outputBuffer, 1);
            // Bit 16 marks arguments and bit 32 marks argumentIndices as swapped to a mutable
            // ArrayList; the shared empty list rejects add, so the first element of each field
            // triggers the swap.
            int createdLists = 0;
            while (!done) {
                try {
                    try {
                        // A tag is the field number shifted left three bits plus the wire type: 8,
                        // 16, 24 and 32 are varints of fields 1 to 4, 42 is field 5
                        // length-delimited, and 48 and 50 are field 6 unpacked and packed. Tag 0
                        // ends the input.
                        int tag = inputStream2.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.bitField0 |= 1;
                            this.index = inputStream2.readInt32();
                        } else if (tag == 16) {
                            this.bitField0 |= 2;
                            this.depth = inputStream2.readInt32();
                        } else if (tag == 24) {
                            this.bitField0 |= 4;
                            this.nullable = inputStream2.readInt64() != 0;
                        } else if (tag == 32) {
                            int rawVariance = inputStream2.readInt32();
                            // Wire values 0, 1 and 2 map to IN, OUT and INV.
                            Variance variance = rawVariance != 0 ? rawVariance != 1 ? rawVariance != 2 ? null : Variance.INV : Variance.OUT : Variance.IN;
                            if (variance != null) {
                                this.bitField0 |= 8;
                                this.variance = variance;
                            } else {
                                // An unmapped number such as 5 is kept as the raw tag 32 followed
                                // by 5 among the unknown bytes, so it survives re-serialization
                                // while variance keeps its previous value.
                                codedOutput.writeRawVarint32(tag);
                                codedOutput.writeRawVarint32(rawVariance);
                            }
                        } else if (tag == 42) {
                            if ((createdLists & 16) != 16) {
                                this.arguments = new ArrayList();
                                createdLists |= 16;
                            }
                            this.arguments.add(inputStream2.readMessage(TypeProto.PARSER, extensionRegistry));
                        } else if (tag == 48) {
                            if ((createdLists & 32) != 32) {
                                this.argumentIndices = new ArrayList();
                                createdLists |= 32;
                            }
                            this.argumentIndices.add(Integer.valueOf(inputStream2.readInt32()));
                        } else if (tag != 50) {
                            // A false return ends the loop, as tag 0 does.
                            if (!parseUnknownField(inputStream2, codedOutput, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            // Packed form: the length prefix limits reading to this field's bytes,
                            // each varint inside is appended, and popLimit restores the outer
                            // limit.
                            int oldLimit = inputStream2.pushLimit(inputStream2.readInt32());
                            // An empty packed payload leaves the list untouched.
                            if ((createdLists & 32) != 32 && inputStream2.bytesUntilLimit() > 0) {
                                this.argumentIndices = new ArrayList();
                                createdLists |= 32;
                            }
                            while (inputStream2.bytesUntilLimit() > 0) {
                                this.argumentIndices.add(Integer.valueOf(inputStream2.readInt32()));
                            }
                            inputStream2.popLimit(oldLimit);
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly built message is attached to the exception before it
                        // propagates.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e2) {
                        // Other I/O failures are wrapped the same way, keeping the original
                        // message text.
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
                        invalidProtocolBufferException.unfinishedMessage = this;
                        throw invalidProtocolBufferException;
                    }
                } catch (Throwable th) {
                    // On any failure the same finishing steps as a normal end run before
                    // rethrowing: lists become unmodifiable, collected unknown bytes are stored,
                    // and the message is made immutable.
                    if ((createdLists & 16) == 16) {
                        this.arguments = Collections.unmodifiableList(this.arguments);
                    }
                    if ((createdLists & 32) == 32) {
                        this.argumentIndices = Collections.unmodifiableList(this.argumentIndices);
                    }
                    try {
                        codedOutput.flush();
                    } catch (IOException ignored) {
                    } finally {
                        // Assigned in finally, so unknownFields is set even when flush throws.
                        this.unknownFields = outputBuffer.toUnknownFields();
                    }
                    makeImmutable();
                    throw th;
                }
            }
            if ((createdLists & 16) == 16) {
                this.arguments = Collections.unmodifiableList(this.arguments);
            }
            if ((createdLists & 32) == 32) {
                this.argumentIndices = Collections.unmodifiableList(this.argumentIndices);
            }
            try {
                codedOutput.flush();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = outputBuffer.toUnknownFields();
            }
            makeImmutable();
        } catch (Throwable thrown) {
            // Parse errors leave the constructor undeclared, as InvalidProtocolBufferException or
            // as the original throwable.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the shared static instance, not a new one.
     */
    @Override
    public final Result4 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final boolean isInitialized() {
        // A cached answer returns at once; -1 falls through to the full check, whose answer is
        // stored.
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // index and depth are required, so a missing one makes the message invalid.
        if ((this.bitField0 & 1) != 1) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        if ((this.bitField0 & 2) != 2) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        // Every nested argument must itself be initialized.
        for (int i = 0; i < this.arguments.size(); i++) {
            if (!((TypeProto) this.arguments.get(i)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        if (extensionsAreInitialized()) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
        this.memoizedIsInitialized = (byte) 0;
        return false;
    }

    @Override
    public final int getSerializedSize() {
        int size;
        int memoized = this.memoizedSize;
        if (memoized != -1) {
            return memoized;
        }
        // Only present fields are counted, and the total is cached in memoizedSize; later calls
        // return the cache, which relies on the message not changing.
        if ((this.bitField0 & 1) == 1) {
            size = CodedOutput.computeInt32Size(1, this.index);
        } else {
            size = 0;
        }
        if ((this.bitField0 & 2) == 2) {
            size += CodedOutput.computeInt32Size(2, this.depth);
        }
        if ((this.bitField0 & 4) == 4) {
            // The field 3 tag takes one byte and the bool value one more.
            size += CodedOutput.computeTagSize(3) + 1;
        }
        if ((this.bitField0 & 8) == 8) {
            size += CodedOutput.computeEnumSize(4, this.variance.number);
        }
        for (int i2 = 0; i2 < this.arguments.size(); i2++) {
            size += CodedOutput.computeMessageSize(5, (Result4) this.arguments.get(i2));
        }
        // Example: argumentIndices [1, 300] needs 1 + 2 = 3 payload bytes; with the one-byte tag
        // 50 and the one-byte length 3, the field adds 5.
        int packedSize = 0;
        for (int i4 = 0; i4 < this.argumentIndices.size(); i4++) {
            packedSize += CodedOutput.computeInt32SizeNoTag(((Integer) this.argumentIndices.get(i4)).intValue());
        }
        int total = size + packedSize;
        if (!this.argumentIndices.isEmpty()) {
            total = total + 1 + CodedOutput.computeInt32SizeNoTag(packedSize);
        }
        // Stored for writeTo, which calls this method before writing.
        this.packedSizeCache = packedSize;
        int withExtensions = getExtensionsSerializedSize() + total;
        // Unknown bytes count too, since writeTo emits them after the known fields.
        int serializedSize = this.unknownFields.size() + withExtensions;
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    /**
     * New builders start from the same defaults as DEFAULT_INSTANCE.
     */
    @Override
    public final Message newBuilderForType() {
        TypeArgumentBuilder typeArgumentBuilder = new TypeArgumentBuilder();
        typeArgumentBuilder.variance = Variance.INV;
        typeArgumentBuilder.arguments = Collections.EMPTY_LIST;
        typeArgumentBuilder.argumentIndices = Collections.EMPTY_LIST;
        return typeArgumentBuilder;
    }

    @Override
    public final Message toBuilder() {
        TypeArgumentBuilder typeArgumentBuilder = new TypeArgumentBuilder();
        typeArgumentBuilder.variance = Variance.INV;
        typeArgumentBuilder.arguments = Collections.EMPTY_LIST;
        typeArgumentBuilder.argumentIndices = Collections.EMPTY_LIST;
        // Copies this message's fields into the fresh builder.
        typeArgumentBuilder.mergeFrom(this);
        return typeArgumentBuilder;
    }

    @Override
    public final void writeTo(CodedOutput output) {
        // Called for its side effect of filling packedSizeCache before the packed length is
        // written.
        getSerializedSize();
        Scheduler2 extensionWriter = new Scheduler2(this);
        if ((this.bitField0 & 1) == 1) {
            output.writeInt32(1, this.index);
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeInt32(2, this.depth);
        }
        if ((this.bitField0 & 4) == 4) {
            // Written as tag 3 with wire type 0, then 1 or 0.
            int nullableValue = this.nullable ? 1 : 0;
            output.writeTag(3, 0);
            output.writeBoolNoTag(nullableValue);
        }
        if ((this.bitField0 & 8) == 8) {
            output.writeEnum(4, this.variance.number);
        }
        for (int i = 0; i < this.arguments.size(); i++) {
            output.writeMessage(5, (Result4) this.arguments.get(i));
        }
        // An empty list writes nothing for field 6: no tag, no length and no elements.
        if (this.argumentIndices.size() > 0) {
            output.writeRawVarint32(50);
            output.writeRawVarint32(this.packedSizeCache);
        }
        for (int i2 = 0; i2 < this.argumentIndices.size(); i2++) {
            output.writeInt32NoTag(((Integer) this.argumentIndices.get(i2)).intValue());
        }
        // Extensions follow the regular fields, and the preserved unknown bytes come last.
        extensionWriter.writeExtensions(1000, output);
        output.writeUnknownFields(this.unknownFields);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

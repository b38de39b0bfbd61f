// Stand-in for kotlin-metadata's ProtoBuf.Type.Argument.Builder under the name TypeArgumentBuilder: the fields of a type argument, merged from built arguments and built into a TypeArgumentProto.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TypeArgumentBuilder extends Message {
    public int bitField0;
    public int index;
    public int depth;
    public boolean nullable;
    public Variance variance = Variance.INV;
    public List arguments = Collections.EMPTY_LIST;
    public List argumentIndices = Collections.EMPTY_LIST;
    /** The unknown fields carried over (TypeArgumentProto keeps them in this form). */
    public UnknownFieldSet unknownFields = UnknownFieldSet.EMPTY;

    public TypeArgumentBuilder() {
    }

    /** Set fields of other overwrite; its lists are appended. */
    public TypeArgumentBuilder mergeFrom(TypeArgumentProto other) {
        if (other == TypeArgumentProto.DEFAULT_INSTANCE) {
            return this;
        }
        if ((other.bitField0 & 1) != 0) {
            bitField0 |= 1;
            index = other.index;
        }
        if ((other.bitField0 & 2) != 0) {
            bitField0 |= 2;
            depth = other.depth;
        }
        if ((other.bitField0 & 4) != 0) {
            bitField0 |= 4;
            nullable = other.nullable;
        }
        if ((other.bitField0 & 8) != 0) {
            other.variance.getClass();
            bitField0 |= 8;
            variance = other.variance;
        }
        if (!other.arguments.isEmpty()) {
            List merged = new ArrayList(arguments);
            merged.addAll(other.arguments);
            arguments = merged;
        }
        if (!other.argumentIndices.isEmpty()) {
            List merged = new ArrayList(argumentIndices);
            merged.addAll(other.argumentIndices);
            argumentIndices = merged;
        }
        UnknownFieldSet joined = UnknownFieldSet.mutableCopyOf(unknownFields, other.unknownFields);
        joined.makeImmutable();
        unknownFields = joined;
        return this;
    }

    @Override
    public Message mergeFromMessage(MessageLite message) {
        return mergeFrom((TypeArgumentProto) message);
    }

    /** The built argument; required fields (index, depth) are checked. */
    @Override
    public Result4 build() {
        TypeArgumentProto built = buildPartial();
        if (!built.isInitialized()) {
            // The library's generated builders throw UninitializedMessageException here; this stub
            // throws IllegalStateException with a fixed message instead.
            throw new IllegalStateException("ProtoBuf.Type.Argument is missing required fields");
        }
        return built;
    }

    public TypeArgumentProto buildPartial() {
        TypeArgumentProto built = new TypeArgumentProto(this);
        built.bitField0 = bitField0 & 15;
        built.index = index;
        built.depth = depth;
        built.nullable = nullable;
        built.variance = variance;
        built.arguments = Collections.unmodifiableList(new ArrayList(arguments));
        built.argumentIndices = Collections.unmodifiableList(new ArrayList(argumentIndices));
        return built;
    }
}

package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The lambdas of StateCache's sequence steps (R8 merged them by kind): kind 26 maps a key to its
 * trimmed text, kind 27 keeps a trimmed key of 1 to 64 characters.
 */
public final class SequenceLambda implements Function1<Object, Object> {
    public final int kind;

    public SequenceLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 26:
                return NetworkConfig.trim((String) value).toString();
            case 27: {
                int length = ((String) value).length();
                return Boolean.valueOf(length > 0 && length <= 64);
            }
            default:
                throw new IllegalStateException("unknown sequence lambda " + kind);
        }
    }
}

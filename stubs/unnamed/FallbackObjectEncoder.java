// Stand-in for the firebase-encoders fallback encoder: used for a type with no registered encoder, it refuses the value.
package unnamed;

public class FallbackObjectEncoder implements ObjectEncoder {
    public static final FallbackObjectEncoder INSTANCE = new FallbackObjectEncoder();

    public FallbackObjectEncoder() {
    }

    @Override
    public void encode(Object value, Object context) {
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}

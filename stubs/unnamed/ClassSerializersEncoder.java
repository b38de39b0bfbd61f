// Stand-in for the generated encoder of ClassSerializers (the messaging encoder-config root): that class has no fields, so nothing is written.
package unnamed;

public final class ClassSerializersEncoder implements ObjectEncoder {
    public static final ClassSerializersEncoder INSTANCE = new ClassSerializersEncoder();

    private ClassSerializersEncoder() {
    }

    @Override
    public void encode(Object value, Object context) {
        // ClassSerializers has no fields of its own: there is nothing to write.
    }
}

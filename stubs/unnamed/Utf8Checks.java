// Stand-in for protobuf's UTF-8 byte checks.
package unnamed;

public final class Utf8Checks {
    /** True unless b is a continuation byte (0x80..0xBF, which is -128..-65 signed). */
    public static boolean isNotContinuation(byte b) {
        return b > -65;
    }
}

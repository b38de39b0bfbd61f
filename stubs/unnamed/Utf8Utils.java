// Stand-in for protobuf's Utf8 helpers: the processor in use, and the state of a UTF-8 sequence cut off at the end
// of a range: -1 if its bytes already cannot start a valid sequence, else the bytes read packed into an int (lead in
// the low byte), which is never 0.
package unnamed;

public final class Utf8Utils {
    /** The processor (mode 0 reads the array directly). */
    public static final ParcelUtils PROCESSOR = new ParcelUtils(0);

    private static final int MALFORMED = -1;

    /** A lead byte alone: lead bytes above 0xF4 (-12) can start no sequence. */
    public static int decodeWithOne(int lead) {
        return lead > -12 ? MALFORMED : lead;
    }

    public static int decodeWithOne(int lead, byte second) {
        return lead > -12 || second > -65 ? MALFORMED : lead ^ (second << 8);
    }

    public static int decodeWithTwo(int lead, byte second, byte third) {
        return lead > -12 || second > -65 || third > -65 ? MALFORMED : lead ^ (second << 8) ^ (third << 16);
    }

    /** The state for the bytes from index - 1 (the lead) to limit. */
    public static int partialState(byte[] bytes, int index, int limit) {
        int lead = bytes[index - 1];
        switch (limit - index) {
            case 0:
                return decodeWithOne(lead);
            case 1:
                return decodeWithOne(lead, bytes[index]);
            case 2:
                return decodeWithTwo(lead, bytes[index], bytes[index + 1]);
            default:
                throw new AssertionError();
        }
    }
}

package unnamed;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

/**
 * Generates short random IDs from a UUID.
 */
public final class ShortIdGenerator {
    public static final byte VERSION_FLAG = Byte.parseByte("01110000", 2);
    public static final byte CLEAR_VERSION = Byte.parseByte("00001111", 2);

    public static String generateId() {
        UUID uuid = UUID.randomUUID();
        // 17 bytes are the 16 UUID bytes plus a copy of the first byte, made before its high four
        // bits are overwritten.
        byte[] byteArray = new byte[17];
        ByteBuffer buffer = ByteBuffer.wrap(byteArray);
        buffer.putLong(uuid.getMostSignificantBits());
        buffer.putLong(uuid.getLeastSignificantBits());
        byteArray = buffer.array();
        // Flags 11 mean URL_SAFE, NO_WRAP and NO_PADDING. The 17 bytes encode to 23 characters,
        // and keeping 22 holds 132 bits, which include the high four bits of this copy.
        byteArray[16] = byteArray[0];

        // Keep the low four bits of the first byte and set the fixed flag bits above them
        byteArray[0] = (byte) ((byteArray[0] & CLEAR_VERSION) | VERSION_FLAG);
        // Use URL-safe64 encoding
        return new String(Base64.encode(byteArray, 11), Charset.defaultCharset()).substring(0, 22);
    }
}

package unnamed;

/**
 * The audience QR code of a shared session as an image (PNG bytes) and the join code it
 * encodes.
 */
public final class ScanData {
    public final byte[] imageData;
    public final String code;

    public ScanData(byte[] imageData, String code) {
        this.imageData = imageData;
        this.code = code;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScanData)) {
            return false;
        }
        ScanData that = (ScanData) other;
        return java.util.Objects.equals(imageData, that.imageData)
                && java.util.Objects.equals(code, that.code);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(imageData, code);
    }

    @Override
    public final String toString() {
        return "ScanData(" + "imageData=" + imageData + ", " + "code=" + code + ")";
    }
}

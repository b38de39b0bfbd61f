// Stand-in for the Play services FIDO2 ErrorCode enum under its obfuscated name t41: the DOMException error names a WebAuthn request fails with, each with its code.
package unnamed;

public enum t41 {
    NOT_SUPPORTED_ERR(9),
    INVALID_STATE_ERR(11),
    SECURITY_ERR(18),
    NETWORK_ERR(19),
    ABORT_ERR(20),
    TIMEOUT_ERR(23),
    ENCODING_ERR(27),
    UNKNOWN_ERR(28),
    CONSTRAINT_ERR(29),
    DATA_ERR(30),
    NOT_ALLOWED_ERR(35),
    ATTESTATION_NOT_PRIVATE_ERR(36);

    public final int code;

    t41(int code) {
        this.code = code;
    }

    /** The error of that code. */
    public static t41 toErrorCode(int code) {
        for (t41 value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        throw new IllegalArgumentException("Error code " + code + " is not supported");
    }
}

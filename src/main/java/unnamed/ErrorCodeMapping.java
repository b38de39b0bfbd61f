/*
 * Static table that pairs each listed t41 error constant with an e instance built from an integer
 * code.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class ErrorCodeMapping {
    /**
     * Declared as a LinkedHashMap, so iteration follows insertion order, starting with
     * UNKNOWN_ERR. Constants not listed here have no entry, and a lookup for them returns null.
     */
    public static final LinkedHashMap errorCodeTable = wk2.V(new kotlin.Pair[]{new kotlin.Pair(t41.UNKNOWN_ERR, new e(26)), new kotlin.Pair(t41.ABORT_ERR, new e(0)), new kotlin.Pair(t41.ATTESTATION_NOT_PRIVATE_ERR, new e(16)), new kotlin.Pair(t41.CONSTRAINT_ERR, new e(1)), new kotlin.Pair(t41.DATA_ERR, new e(3)), new kotlin.Pair(t41.INVALID_STATE_ERR, new e(10)), new kotlin.Pair(t41.ENCODING_ERR, new e(4)), new kotlin.Pair(t41.NETWORK_ERR, new e(12)), new kotlin.Pair(t41.NOT_ALLOWED_ERR, new e(14)), new kotlin.Pair(t41.NOT_SUPPORTED_ERR, new e(17)), new kotlin.Pair(t41.SECURITY_ERR, new e(22)), new kotlin.Pair(t41.TIMEOUT_ERR, new e(24))});
}

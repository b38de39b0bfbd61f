/*
 * Hashes an access-link string to lowercase SHA-256 hex and checks it against a fence kept as text
 * in a preferences store under "handled_sha256". The fence has two maps from hash to timestamp:
 * handled entries and recent deliveries. checkReplay holds a process-wide lock while it reads the
 * fence with parseFence and decides whether the hash was delivered in the last 3 seconds or
 * handled in the last 5 minutes. When the delivery is not a duplicate, it prunes stale deliveries,
 * records this one and writes the fence back through serializeFence. Blank input, a parse failure
 * or a failed save all return the fallback state (false, true, true, false).
 */
package unnamed;

import android.content.Context;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class AccessLinkReplayGuard {
    public final ReplayFenceStore store;
    public final TimeSource clock;
    /**
     * Accepts exactly 64 lowercase hex characters, which is the form sha256Hex produces;
     * parseFence rejects any stored hash that does not match.
     */
    public static final RegexMatcher SHA256_PATTERN = new RegexMatcher("^[0-9a-f]{64}$");
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    /**
     * Static, so every instance shares it and the read-modify-write of the stored fence in
     * checkReplay never interleaves within the process.
     */
    public static final Object LOCK = new Object();

    public AccessLinkReplayGuard(Context context) {
        // The store is built on the application context; requireNonNull fails fast if that is
        // null.
        ReplayFenceStore prefs = new ReplayFenceStore(Objects.requireNonNull(context.getApplicationContext()), 0);
        TimeSource clk = new TimeSource(0);
        this.store = prefs;
        this.clock = clk;
    }

    /**
     * Trims the input and returns null when nothing is left; otherwise hashes the UTF-8 bytes and
     * emits two hex digits per byte, high nibble first. For example, byte 0xA3 gives value 163, so
     * digits[10] is 'a' and digits[3] is '3'. The 32-byte digest therefore always becomes 64
     * characters, and any exception is rethrown unwrapped through sneakyThrow.
     */
    public static String sha256Hex(String input) {
        try {
            String s = NetworkConfig.trim(input).toString();
            if (s.length() <= 0) s = null;
            if (s == null) return null;
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = s.getBytes(TextCharsets.UTF_8);
            bytes.getClass();
            byte[] hash = digest.digest(bytes);
            StringBuilder result = new StringBuilder(hash.length * 2);
            char[] digits = HEX_DIGITS;
            int i = 0;
            while (i < hash.length) {
                int value = hash[i] & 0xff;
                result.append(digits[value >>> 4]);
                result.append(digits[value & 0xf]);
                i++;
            }
            return result.toString();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public final AccessLinkDeliveryFenceState checkReplay(String input) {
        synchronized (LOCK) {
            String hash = sha256Hex(input);
            if (hash == null) {
                return new AccessLinkDeliveryFenceState(false, true, true, false);
            }
            try {
                String str = store.prefs.getString("handled_sha256", "");
                String raw = str != null ? str : "";
                ReplayFence fence = parseFence(raw);
                // Timestamps are compared in the clock's units, and the windows below are 3000 and
                // 300000 of those units.
                long now = ((Number) clock.now()).longValue();
                Long handledTs = (Long) fence.handled.get(hash);
                Long deliveredTs = (Long) fence.deliveries.get(hash);
                // A delivery within the last 3 seconds counts as a duplicate
                boolean seen = deliveredTs != null && now - deliveredTs <= 3000L;
                // Only a non-duplicate changes the store; a duplicate keeps its old timestamp, so
                // repeated hits don't extend the window. For example, a delivery at 10000 seen
                // again at 12500 gives a gap of 2500, which is within 3000, so the hit is a
                // duplicate and nothing is saved; at 13001 it is recorded again.
                if (!seen) {
                    Iterator iter = fence.deliveries.entrySet().iterator();
                    while (iter.hasNext()) {
                        Object entry = iter.next();
                        entry.getClass();
                        Object value = ((Map.Entry) entry).getValue();
                        value.getClass();
                        // Drops deliveries older than 3 seconds, so the stored text only keeps the
                        // entries that can still match.
                        if (now - ((Number) value).longValue() > 3000L) {
                            iter.remove();
                        }
                    }
                    // Removing and then putting moves the hash to the end of the LinkedHashMap, so
                    // it is serialized last.
                    fence.deliveries.remove(hash);
                    fence.deliveries.put(hash, now);
                    // If the write fails, the caller gets the fallback state, and a delivery that
                    // was not persisted is never reported as checked.
                    if (!store.save(serializeFence(fence))) {
                        return new AccessLinkDeliveryFenceState(false, true, true, false);
                    }
                }
                // The second flag says the hash has a handled entry, and the third says that entry
                // is no older than 300000 (5 minutes); this method never adds handled entries.
                return new AccessLinkDeliveryFenceState(
                        true,
                        handledTs != null,
                        handledTs != null && (now - handledTs <= 300000L),
                        seen
                );
            } catch (Exception e) {
                // A corrupt fence thrown from parseFence ends up here as well, so it returns the
                // same fallback state as blank input.
                return new AccessLinkDeliveryFenceState(false, true, true, false);
            }
        }
    }

    /**
     * An empty string gives an empty fence. Otherwise each newline-separated line is checked for
     * shape, a numeric timestamp and a valid hash, and any bad line goes to the Log2 error
     * helpers. For example, "delivery:12500:<hash>" goes into deliveries with 12500, and
     * "400:<hash>" goes into handled with 400. A later line for the same hash overwrites the
     * earlier timestamp.
     */
    public static ReplayFence parseFence(String raw) {
        if (raw.length() == 0) return new ReplayFence();
        List lines = NetworkConfig.split(raw, new char[]{'\n'}, 6);
        ReplayFence fence = new ReplayFence();
        for (Object o : lines) {
            String line = (String) o;
            List parts = NetworkConfig.split(line, new char[]{':'}, 2);
            // Lines are either "timestamp:hash" or "delivery:timestamp:hash"
            boolean isDelivery = parts.size() == 3 && Equality.areEqual(parts.get(0), "delivery");
            if (!isDelivery && parts.size() != 2) {
                Log2.throwIllegalArgument("corrupt access-link replay fence");
                return null;
            }
            int idx = isDelivery ? 1 : 0;
            Long ts = NumberParser.parseLongOrNull((String) parts.get(idx));
            if (ts == null) {
                Log2.throwIllegalState("corrupt access-link replay fence");
                return null;
            }
            int hashIndex = isDelivery ? 2 : 1;
            String hash = (String) parts.get(hashIndex);
            if (!SHA256_PATTERN.matches(hash)) {
                Log2.throwIllegalArgument("corrupt access-link replay fence");
                return null;
            }
            if (isDelivery) {
                fence.deliveries.put(hash, ts);
            } else {
                fence.handled.put(hash, ts);
            }
        }
        return fence;
    }

    /**
     * Inverse of parseFence: handled entries come first as "ts:hash", then deliveries as
     * "delivery:ts:hash", each in map insertion order and joined with newlines.
     */
    public static String serializeFence(ReplayFence fence) {
        LinkedHashMap handled = fence.handled;
        LinkedHashMap deliveries = fence.deliveries;
        ArrayList lines = new ArrayList(handled.size() + deliveries.size());
        for (Map.Entry e : (Set<Map.Entry>) handled.entrySet()) {
            String key = (String) e.getKey();
            long v = ((Number) e.getValue()).longValue();
            lines.add(v + ":" + key);
        }
        for (Map.Entry e : (Set<Map.Entry>) deliveries.entrySet()) {
            String key = (String) e.getKey();
            long v = ((Number) e.getValue()).longValue();
            lines.add("delivery:" + v + ":" + key);
        }
        return CollectionUtils.joinToString(lines, "\n", null, null, null, 62);
    }

    /**
     * The generic cast is erased, so any Throwable, checked or not, is rethrown as is; the return
     * type lets callers write "throw sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Orders Map.Entry objects by one boolean each: whether the entry's key equals the stored key or
 * the name of the cache's pendingClip. The booleans are compared with Boolean.compareTo, where
 * false comes before true, so a stable sort keeps the relative order within each group unchanged.
 * The variant field selects one of three switch branches, which as written perform the same
 * comparison. pendingClip is read on every call, so the result follows the cache's current state
 * rather than its state at construction.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;

// Entries whose key matches the given key or the pending clip sort after the others.
public final class EntryPriorityComparator implements Comparator {
    /**
     * Chooses the switch branch in compare; any value other than 0 or 1 takes the default branch.
     */
    public final int variant;
    public final String key;
    public final VoiceSampleCache cache;

    public EntryPriorityComparator(String key, VoiceSampleCache cache, int variant) {
        this.variant = variant;
        this.key = key;
        this.cache = cache;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int variant = this.variant;
        String key = this.key;
        VoiceSampleCache cache = this.cache;
        // Stays null and serves as the name when the cache has no pending clip, like the literal
        // null in the first-entry checks.
        String absent = null;
        // A local, so it starts false on every call and becomes true only when the second entry
        // matches.
        boolean secondMatches = false;
        switch (variant) {
            case 0:
                {
                    Map.Entry entry = (Map.Entry) obj;
                    boolean firstMatches;
                    // The key match is checked first, and the pending clip is consulted only when
                    // it fails.
                    if (!ChatMessageComposables.safeEquals(entry.getKey(), key)) {
                        CacheRecord pending = cache.pendingClip;
                        if (!ChatMessageComposables.safeEquals(pending != null ? pending.name : null, entry.getKey())) {
                            firstMatches = false;
                        } else {
                            firstMatches = true;
                        }
                    } else {
                        firstMatches = true;
                    }
                    Boolean first = firstMatches;
                    Map.Entry entry2 = (Map.Entry) obj2;
                    if (!ChatMessageComposables.safeEquals(entry2.getKey(), key)) {
                        CacheRecord pending = cache.pendingClip;
                        if (ChatMessageComposables.safeEquals(pending != null ? pending.name : absent, entry2.getKey())) {
                            secondMatches = true;
                        }
                    } else {
                        secondMatches = true;
                    }
                    // Example: the first entry matches (true) and the second does not (false), so
                    // true.compareTo(false) is 1 and the first entry sorts after the second; equal
                    // flags give 0.
                    return ((Comparable) first).compareTo((Object) Boolean.valueOf(secondMatches));
                }
            // Same test as case 0.
            case 1:
                {
                    Map.Entry entry = (Map.Entry) obj;
                    boolean firstMatches;
                    if (!ChatMessageComposables.safeEquals(entry.getKey(), key)) {
                        CacheRecord pending = cache.pendingClip;
                        if (!ChatMessageComposables.safeEquals(pending != null ? pending.name : null, entry.getKey())) {
                            firstMatches = false;
                        } else {
                            firstMatches = true;
                        }
                    } else {
                        firstMatches = true;
                    }
                    Boolean first = firstMatches;
                    Map.Entry entry2 = (Map.Entry) obj2;
                    if (!ChatMessageComposables.safeEquals(entry2.getKey(), key)) {
                        CacheRecord pending = cache.pendingClip;
                        if (ChatMessageComposables.safeEquals(pending != null ? pending.name : absent, entry2.getKey())) {
                            secondMatches = true;
                        }
                    } else {
                        secondMatches = true;
                    }
                    return ((Comparable) first).compareTo((Object) Boolean.valueOf(secondMatches));
                }
            // Same test as case 0.
            default:
                {
                    Map.Entry entry = (Map.Entry) obj;
                    boolean firstMatches;
                    if (!ChatMessageComposables.safeEquals(entry.getKey(), key)) {
                        CacheRecord pending = cache.pendingClip;
                        if (!ChatMessageComposables.safeEquals(pending != null ? pending.name : null, entry.getKey())) {
                            firstMatches = false;
                        } else {
                            firstMatches = true;
                        }
                    } else {
                        firstMatches = true;
                    }
                    Boolean first = firstMatches;
                    Map.Entry entry2 = (Map.Entry) obj2;
                    if (!ChatMessageComposables.safeEquals(entry2.getKey(), key)) {
                        CacheRecord pending = cache.pendingClip;
                        if (ChatMessageComposables.safeEquals(pending != null ? pending.name : absent, entry2.getKey())) {
                            secondMatches = true;
                        }
                    } else {
                        secondMatches = true;
                    }
                    return ((Comparable) first).compareTo((Object) Boolean.valueOf(secondMatches));
                }
        }
    }
}

package unnamed;

/**
 * Reads a stored effective-mode key back into an EffectiveMode.
 */
public final class EffectiveModes {
    private EffectiveModes() {
    }

    /**
     * Exact key match ("target", "pair"); null for a missing or unknown key.
     */
    public static EffectiveMode findModeByKey(String key) {
        if (key == null) {
            return null;
        }
        for (EffectiveMode mode : EffectiveMode.values()) {
            if (mode.key.equals(key)) {
                return mode;
            }
        }
        return null;
    }
}

// Stand-in for Tink's OutputPrefixType: how a key's identifier prefixes its output (LEGACY also MACs a fixed suffix).
package unnamed;

public enum OutputPrefixType {
    UNKNOWN_PREFIX,
    TINK,
    LEGACY,
    RAW,
    CRUNCHY
}

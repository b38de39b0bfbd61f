/*
 * Wraps a raw long and names it by exact match: 0 is Unspecified, 4294967296 (1 shifted left 32)
 * is Sp, 8589934592 (2 shifted left 32) is Em, and any other value, such as 1, is Invalid;
 * equality and hash use the raw long.
 */
package unnamed;

public final class TextUnitKind {
  public final long packedValue;

  public static final boolean isSameRaw(long p1, long p2) {
    return p1 == p2;
  }

  public static String unitLabel(long packedValue) {
    if (isSameRaw(packedValue, 0L)) return "Unspecified";
    if (isSameRaw(packedValue, 4294967296L)) return "Sp";
    if (isSameRaw(packedValue, 8589934592L)) return "Em";
    return "Invalid";
  }

  public TextUnitKind(long i) {
    packedValue = i;
  }

  @Override
  public final boolean equals(Object obj) {
    return obj instanceof TextUnitKind && packedValue == ((TextUnitKind) obj).packedValue;
  }

  @Override
  public final int hashCode() {
    return Long.hashCode(packedValue);
  }

  @Override
  public final String toString() {
    return unitLabel(packedValue);
  }
}

/*
 * Holds no fields: equals and hashCode work only on literal constants (0, 0, 0, 1, 0), so their
 * results do not depend on which ScaleTranslation instance is compared or hashed.
 */
package unnamed;

public final class ScaleTranslation {
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof ScaleTranslation) && DimensionMath.equal(0.0f, 0.0f) && DimensionMath.equal(0.0f, 0.0f)
                && DimensionMath.equal(0.0f, 0.0f) && DimensionMath.equal(1.0f, 1.0f) && DimensionMath.equal(0.0f, 0.0f)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return Float.hashCode(0.0f) + ComposeNodeInit.hashFloat(ComposeNodeInit.hashFloat(ComposeNodeInit.hashFloat(Float.hashCode(0.0f) * 31, 31, 0.0f), 31, 0.0f), 31, 1.0f);
    }
}

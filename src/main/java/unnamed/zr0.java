/*
 * Value pair of two floats, with c returning i and o returning j. toString labels them density and
 * fontScale. equals uses Float.compare, so NaN equals NaN and 0.0 differs from -0.0, and hashCode
 * is 31·hash(i) + hash(j).
 */
package unnamed;

public final class zr0 implements yr0 {
    public final float i;
    public final float j;

    public zr0(float i, float j) {
        this.i = i;
        this.j = j;
    }

    @Override
    public final float c() {
        return this.i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof zr0)) {
            return false;
        }
        zr0 scaledDensity = (zr0) obj;
        if (Float.compare(this.i, scaledDensity.i) != 0) {
            return false;
        }
        return Float.compare(this.j, scaledDensity.j) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.j) + (Float.hashCode(this.i) * 31);
    }

    @Override
    public final float o() {
        return this.j;
    }

    @Override
    public final String toString() {
        return kl.j(new StringBuilder("DensityImpl(density=").append(this.i).append(", fontScale="), this.j, ')');
    }
}

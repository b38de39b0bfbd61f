/*
 * Holds one path segment defined by three immutable coordinate pairs and passes 2 to the
 * PathSegment constructor. Equality, hashing and the text form all walk the fields in the same
 * order, x1, y1, x2, y2, x3, y3, so two segments built from the same six floats compare equal,
 * hash alike and print alike.
 */
package unnamed;

public final class CurveTo
extends PathSegment {
    public final float x1;
    public final float x2;
    public final float x3;
    public final float y1;
    public final float y2;
    public final float y3;

    public CurveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CurveTo)) {
            return false;
        }
        object = (CurveTo)object;
        // Float.compare is used instead of == so NaN matches NaN and 0.0f differs from -0.0f,
        // which keeps equals consistent with the Float.hashCode values used in hashCode.
        if (Float.compare(this.x1, ((CurveTo)object).x1) != 0) {
            return false;
        }
        if (Float.compare(this.y1, ((CurveTo)object).y1) != 0) {
            return false;
        }
        if (Float.compare(this.x2, ((CurveTo)object).x2) != 0) {
            return false;
        }
        if (Float.compare(this.y2, ((CurveTo)object).y2) != 0) {
            return false;
        }
        if (Float.compare(this.x3, ((CurveTo)object).x3) != 0) {
            return false;
        }
        return Float.compare(this.y3, ((CurveTo)object).y3) == 0;
    }

    public final int hashCode() {
        // The running hash starts from x1 times 31, and each mix call folds in the next field with
        // multiplier 31; y3 is added last, outside the chain.
        int hash = ComposeNodeInit.mix(ComposeNodeInit.mix(ComposeNodeInit.mix(ComposeNodeInit.mix(Float.hashCode(this.x1) * 31, 31, this.y1), 31, this.x2), 31, this.y2), 31, this.x3);
        return Float.hashCode(this.y3) + hash;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("CurveTo(x1=");
        stringBuilder.append(this.x1);
        stringBuilder.append(", y1=");
        stringBuilder.append(this.y1);
        stringBuilder.append(", x2=");
        stringBuilder.append(this.x2);
        stringBuilder.append(", y2=");
        stringBuilder.append(this.y2);
        stringBuilder.append(", x3=");
        stringBuilder.append(this.x3);
        stringBuilder.append(", y3=");
        return ComposeNodeInit.appendValue(stringBuilder, this.y3, ')');
    }
}

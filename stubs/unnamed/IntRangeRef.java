// Stand-in for a mutable pair of ints (a range's first and last index) under the name IntRangeRef.
package unnamed;

public final class IntRangeRef {
    public int first;
    public int second;

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}

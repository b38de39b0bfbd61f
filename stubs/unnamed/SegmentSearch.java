// Stand-in for okio's segment lookup of a segmented byte string: the segment holding byte pos.
package unnamed;

public final class SegmentSearch {
    /** Index of the segment whose range holds pos: binary search over the running end offsets. */
    public static int segmentIndex(SegmentedByteString string, int pos) {
        int[] directory = string.directory;
        int low = 0;
        int high = string.segments.length - 1;
        int target = pos + 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int end = directory[mid];
            if (end < target) {
                low = mid + 1;
            } else if (end > target) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return low;
    }
}

/*
 * Represents a byte string held as several byte-array segments instead of one array. The first
 * segments.length entries of directory are cumulative end offsets within the string, and the next
 * segments.length entries give where each segment's bytes start in its array. For example, 4 bytes
 * from position 3 of A followed by 2 bytes from position 0 of B give directory [4, 6, 3, 0] and
 * size 6. Methods walk the segments in order using both halves; those with no segmented form copy
 * into one array through segmentsToBytes first. The superclass is given the empty string's data,
 * so the bytes live only in segments.
 */
package unnamed;

import java.security.MessageDigest;
import java.util.Objects;

import okio.Segment;

public final class SegmentedByteString extends ByteString {
    public final transient byte[][] segments;
    public final transient int[] directory;

    public SegmentedByteString(byte[][] segments, int[] directory) {
        super(ByteString.EMPTY.data);
        this.segments = segments;
        this.directory = directory;
    }

    @Override // unnamed.ByteString
    public final ByteString hash(String algorithm) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
            byte[][] segments = this.segments;
            int segmentCount = segments.length;
            int segmentIndex = 0;
            int previousEnd = 0;
            while (segmentIndex < segmentCount) {
                int[] directory = this.directory;
                int segmentPos = directory[segmentCount + segmentIndex];
                int segmentEnd = directory[segmentIndex];
                messageDigest.update(segments[segmentIndex], segmentPos, segmentEnd - previousEnd);
                segmentIndex++;
                previousEnd = segmentEnd;
            }
            byte[] digest = messageDigest.digest();
            return new ByteString(Objects.requireNonNull(digest));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override // unnamed.ByteString
    public final int size() {
        // The size is the last cumulative end, which requires at least one segment.
        return this.directory[this.segments.length - 1];
    }

    @Override // unnamed.ByteString
    public final String utf8() {
        return new ByteString(segmentsToBytes()).utf8();
    }

    @Override // unnamed.ByteString
    public final byte[] toByteArray() {
        return segmentsToBytes();
    }

    @Override // unnamed.ByteString
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ByteString)) {
            return false;
        }
        ByteString byteString = (ByteString) other;
        // Content is compared with any ByteString, segmented or not, by checking equal size and
        // then a prefix of the full length.
        if (byteString.size() == size() && prefixEquals(size(), byteString)) {
            return true;
        }
        return false;
    }

    @Override // unnamed.ByteString
    public final byte getByte(int pos) {
        byte[][] segments = this.segments;
        int lastSegment = segments.length - 1;
        int[] directory = this.directory;
        // Rejects pos outside 0 to size - 1 before the segment is searched.
        Bounds.checkOffsetAndCount(directory[lastSegment], pos, 1L);
        int segment = SegmentSearch.segmentIndex(this, pos);
        int segmentOffset = segment == 0 ? 0 : directory[segment - 1];
        // With directory [4, 6, 3, 0], pos 5 falls in segment 1, whose offset is 4, so the byte
        // read is B[5 - 4 + 0] = B[1].
        return segments[segment][(pos - segmentOffset) + directory[segments.length + segment]];
    }

    @Override // unnamed.ByteString
    public final boolean rangeEquals(int offset, int otherOffset, int byteCount, byte[] other) {
        other.getClass();
        // A range running past either side returns false rather than throwing.
        if (offset < 0 || offset > size() - byteCount || otherOffset < 0 || otherOffset > other.length - byteCount) {
            return false;
        }
        int endIndex = byteCount + offset;
        int segment = SegmentSearch.segmentIndex(this, offset);
        while (offset < endIndex) {
            int[] directory = this.directory;
            int segmentOffset = segment == 0 ? 0 : directory[segment - 1];
            int segmentSize = directory[segment] - segmentOffset;
            byte[][] segments = this.segments;
            int segmentPos = directory[segments.length + segment];
            // Each pass compares up to the end of the current segment or of the range, whichever
            // comes first, then moves on to the next segment.
            int count = Math.min(endIndex, segmentSize + segmentOffset) - offset;
            int start = offset - segmentOffset + segmentPos;
            byte[] data = segments[segment];
            data.getClass();
            for (int index = 0; index < count; index++) {
                if (data[index + start] != other[index + otherOffset]) {
                    return false;
                }
            }
            otherOffset += count;
            offset += count;
            segment++;
        }
        return true;
    }

    @Override // unnamed.ByteString
    public final boolean prefixEquals(int byteCount, ByteString other) {
        other.getClass();
        if (size() - byteCount >= 0) {
            int segment = SegmentSearch.segmentIndex(this, 0);
            int offset = 0;
            int otherOffset = 0;
            while (offset < byteCount) {
                int[] directory = this.directory;
                int segmentOffset = segment == 0 ? 0 : directory[segment - 1];
                int segmentSize = directory[segment] - segmentOffset;
                byte[][] segments = this.segments;
                int segmentPos = directory[segments.length + segment];
                int count = Math.min(byteCount, segmentSize + segmentOffset) - offset;
                if (!other.rangeEquals(otherOffset, offset - segmentOffset + segmentPos, count, segments[segment])) {
                    return false;
                }
                otherOffset += count;
                offset += count;
                segment++;
            }
            return true;
        }
        return false;
    }

    @Override // unnamed.ByteString
    public final int hashCode() {
        // Zero means not yet computed, so a string whose hash really is 0 is recomputed on every
        // call.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        byte[][] segments = this.segments;
        int segmentCount = segments.length;
        int segmentIndex = 0;
        int result = 1;
        int previousEnd = 0;
        while (segmentIndex < segmentCount) {
            int[] directory = this.directory;
            int pos = directory[segmentCount + segmentIndex];
            int segmentEnd = directory[segmentIndex];
            byte[] data = segments[segmentIndex];
            int limit = segmentEnd - previousEnd + pos;
            for (; pos < limit; pos++) {
                // Produces the 31-based polynomial over all bytes in order starting from 1, so
                // equal content hashes equally however it is split into segments, which keeps
                // hashCode consistent with equals.
                result = (result * 31) + data[pos];
            }
            segmentIndex++;
            previousEnd = segmentEnd;
        }
        this.hashCode = result;
        return result;
    }

    @Override // unnamed.ByteString
    public final ByteString toAsciiLowercase() {
        return new ByteString(segmentsToBytes()).toAsciiLowercase();
    }

    @Override // unnamed.ByteString
    public final byte[] segmentsToBytes() {
        // Copies each segment's slice into one new array at a running position, producing the flat
        // bytes that utf8, toByteArray, toString and toAsciiLowercase work on.
        byte[] result = new byte[size()];
        byte[][] segments = this.segments;
        int segmentCount = segments.length;
        int segmentIndex = 0;
        int previousEnd = 0;
        int resultPos = 0;
        while (segmentIndex < segmentCount) {
            int[] directory = this.directory;
            int segmentPos = directory[segmentCount + segmentIndex];
            int segmentEnd = directory[segmentIndex];
            byte[] data = segments[segmentIndex];
            int count = segmentEnd - previousEnd;
            ArrayUtils.copyInto(resultPos, segmentPos, segmentPos + count, data, result);
            resultPos += count;
            segmentIndex++;
            previousEnd = segmentEnd;
        }
        return result;
    }

    @Override // unnamed.ByteString
    public final void write(Buffer buffer, int byteCount) {
        int segment = SegmentSearch.segmentIndex(this, 0);
        int offset = 0;
        while (offset < byteCount) {
            int[] directory = this.directory;
            int segmentOffset = segment == 0 ? 0 : directory[segment - 1];
            int segmentSize = directory[segment] - segmentOffset;
            byte[][] segments = this.segments;
            int segmentPos = directory[segments.length + segment];
            int count = Math.min(byteCount, segmentSize + segmentOffset) - offset;
            int start = offset - segmentOffset + segmentPos;
            byte[] data = segments[segment];
            Segment newSegment = new Segment(data, start, start + count, true, false);
            Segment head = buffer.head;
            // An empty buffer gets the new segment as a one-element circular list pointing at
            // itself.
            if (head == null) {
                newSegment.prev = newSegment;
                newSegment.next = newSegment;
                buffer.head = newSegment;
            } else {
                // Otherwise the segment is pushed after the tail, which is head.prev in the
                // circular list.
                Segment tail = head.prev;
                tail.getClass();
                tail.push(newSegment);
            }
            offset += count;
            segment++;
        }
        // The buffer size grows once by byteCount after every piece has been linked in.
        buffer.size += (long) byteCount;
    }

    @Override // unnamed.ByteString
    public final String toString() {
        return new ByteString(segmentsToBytes()).toString();
    }

    @Override // unnamed.ByteString
    public final String base64() {
        throw null;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

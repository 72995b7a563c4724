/*
 * Maps a key to a segment position in a SegmentedBytes by binary search over the first
 * segments.length entries of its directory, which must be ascending there.
 */
package unnamed;

public abstract class SegmentLookup {

    // Binary search of key + 1 in the directory; when absent, yields the insertion point.
    public static final int findSegmentIndex(SegmentedBytes table, int key) {
        int[] directory = table.directory;
        int i = key + 1;
        int lo = 0;
        int hi = table.segments.length - 1;
        int mid;
        directory.getClass();
        while (true) {
            if (lo > hi) {
                mid = -lo - 1;
                break;
            }
            mid = (lo + hi) >>> 1;
            int midVal = directory[mid];
            if (midVal < i) {
                lo = mid + 1;
            } else if (midVal > i) {
                hi = mid - 1;
            } else {
                break;
            }
        }
        // A miss stores -lo-1, and ~ turns it back into lo. Example: directory [10,20,30] with key
        // 14 searches for 15, misses, and returns 1; key 19 finds 20 at index 1 and also returns
        // 1.
        if (mid < 0) {
            return ~mid;
        } else {
            return mid;
        }
    }
}

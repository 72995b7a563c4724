/*
 * Inclusive range of long values from first to last that is empty when first exceeds last; all
 * empty ranges are equal and hash to -1, and iteration is delegated to LongRangeIterator.
 */
package unnamed;

import java.util.Iterator;

/**
 * A range of values of type `Long`.
 */
public final class LongRange implements Iterable, BoundedRange {
    public final long first;
    public final long last;

    public LongRange(long first, long last) {
        this.first = first;
        // Both branches yield last, so the bound is stored as given: (5, 3) stays 5..3 and is
        // empty.
        this.last = first < last ? last - (0 < 0 ? 1 : 0) : last;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof LongRange) {
            // Two empty ranges compare equal whatever their bounds; otherwise both ends must
            // match.
            if (!isEmpty() || !((LongRange) other).isEmpty()) {
                LongRange range = (LongRange) other;
                long otherFirst = range.first;
                if (this.first != otherFirst || last != range.last) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) return -1;
        // 1..3 hashes to 1 * 31 + 3 = 34.
        int hash = Long.hashCode(first) * 31;
        return Long.hashCode(last) + hash;
    }

    public final boolean isEmpty() {
        return first > last;
    }

    @Override
    public final Iterator iterator() {
        return new LongRangeIterator(first, last);
    }

    @Override
    public final String toString() {
        return first + ".." + last;
    }
}

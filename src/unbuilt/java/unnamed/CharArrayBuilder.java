/*
 * Growable char array whose first length slots hold the content; toArray returns a copy trimmed to
 * length.
 */
package unnamed;

import java.util.Arrays;

import kotlin.ranges.RangesKt;

public final class CharArrayBuilder extends ArrayBuilderChecks {
    public char[] buffer;
    public int length;

    @Override
    public final Object toArray() {
        return Arrays.copyOf(this.buffer, this.length);
    }

    @Override
    public final void ensureCapacity(int sizeToBuild) {
        char[] buffer = this.buffer;
        if (buffer.length < sizeToBuild) {
            // Grows to at least double the old capacity: 10 asked to hold 12 becomes 20, while 10
            // asked for 30 becomes 30.
            this.buffer = Arrays.copyOf(buffer, RangesKt.coerceAtLeast(sizeToBuild, buffer.length * 2));
        }
    }

    @Override
    public final int size() {
        return this.length;
    }
}

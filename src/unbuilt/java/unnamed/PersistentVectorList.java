/*
 * A read-only list of more than 32 elements, kept as a 32-way trie in root plus a tail array; the
 * constructor throws IllegalArgumentException for 32 or fewer. get chooses between tail and a trie
 * walk by index, and listIterator hands both arrays to PersistentListIterator.
 */
package unnamed;

import java.util.ListIterator;

import kotlin.ranges.RangesKt;

public final class PersistentVectorList extends PersistentListBase {
    public final Object[] root;
    public final int shift;
    public final int size;
    public final Object[] tail;

    public PersistentVectorList(Object[] root, Object[] tail, int size, int shift) {
        this.root = root;
        this.tail = tail;
        this.size = size;
        this.shift = shift;

        if (size() <= 32) {
            throw new IllegalArgumentException(("Trie-based persistent vector should have at least 33 elements, got " + size()).toString());
        }
        size();
        size();
        RangesKt.coerceAtMost(tail.length, 32);
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkElementIndex(index, size());
        Object[] array;
        // The tail starts at size - 1 rounded down to a multiple of 32. Size 40 gives 32, so index
        // 35 reads tail[3] while index 10 walks the root.
        if ((size() - 1 & ~0x1f) <= index) {
            array = this.tail;
        } else {
            array = this.root;
            // Descend the trie, five index bits per level
            for (int level = this.shift; level > 0; level -= 5) {
                array = (Object[]) array[VectorTrieUtils.indexSegment(index, level)];
            }
        }
        return array[index & 31];
    }

    @Override
    public final ListIterator listIterator(int index) {
        IndexChecks.checkPositionIndex(index, size());
        // shift / 5 + 1 counts the array levels: shift 5 gives 2, one inner level and the leaf.
        return new PersistentListIterator(this.root, this.tail, index, size(), (this.shift / 5) + 1);
    }
}

/*
 * A read-only, two-way list iterator over an IndexedList that moves a cursor between elements. The
 * cursor starts at the given index and must stay within 0 to size. The size is read once in the
 * constructor, so hasNext does not see later changes to the list's length. Adding or replacing
 * elements is refused with UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class IndexedListIterator extends ReadOnlyIterator implements ListIterator {
    /**
     * The cursor sits before the element that next returns; previous returns the element just
     * before the cursor.
     */
    public int index;
    public final int size;
    public final IndexedList list;

    public IndexedListIterator(IndexedList list, int index) {
        super();
        int size = list.size();
        // An index equal to the size is accepted. For example, with size 3 and index 3, hasNext is
        // false and previous returns element 2.
        if (index < 0 || index > size) {
            Checks.fail(DensityUtil.indexMessage(index, size, "index"));
            // If Checks.fail returns normally, throw null still ends construction, with a
            // NullPointerException.
            throw null;
        }
        this.size = size;
        this.index = index;
        this.list = list;
    }

    public final Object getElement(int index) {
        return this.list.get(index);
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int current = this.index;
            this.index = current + 1;
            return getElement(current);
        }
        // Once the iterator is exhausted, the outcome is reported through IllegalStateReporter;
        // null comes back only if that call returns.
        IllegalStateReporter.noSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            // Moves the cursor back before reading. For example, a cursor at 2 moves to 1 and
            // returns element 1.
            int current = this.index - 1;
            this.index = current;
            return getElement(current);
        }
        IllegalStateReporter.noSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }
}

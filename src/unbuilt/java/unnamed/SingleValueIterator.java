/*
 * Iterates over exactly one value. hasNext is true until next has returned it, and the consumed
 * flag then sends every later next call to IllegalStateReporter.fail.
 */
package unnamed;

public final class SingleValueIterator extends ReadOnlyIterator {
    public final Object value;
    public boolean consumed;

    public SingleValueIterator(Object value) {
        this.value = value;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        if (!this.consumed) {
            this.consumed = true;
            return this.value;
        } else {
            IllegalStateReporter.fail();
            return null;
        }
    }
}

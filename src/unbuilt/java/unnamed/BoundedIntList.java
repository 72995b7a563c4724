/*
 * Collects int values, boxed into a list, up to 256 entries; offer locks on the instance and
 * returns false once the list is full.
 */
package unnamed;

import java.util.ArrayList;

public final class BoundedIntList {

    public final ArrayList entries;

    public BoundedIntList() {
        this.entries = new ArrayList(1);
    }

    public final boolean offer(int value) {
        synchronized(this) {
            if (this.entries.size() < 256) {
                this.entries.add(value);
                return true;
            } else {
                return false;
            }
        }
    }
}

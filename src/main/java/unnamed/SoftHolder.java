/*
 * Holds a SoftReference in a volatile field, so reading threads see the latest reference written.
 */
package unnamed;

import java.lang.ref.SoftReference;

public final class SoftHolder {
    public volatile SoftReference reference;
}

/*
 * Holds one process-wide atomic slot, starting null, shared through a static field.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class PendingReferenceHolder {
    public static final AtomicReference pending = new AtomicReference<>(null);

}

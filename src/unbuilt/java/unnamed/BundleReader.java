/*
 * Reads a result from a Bundle, resuming through the given continuation.
 */
package unnamed;

import android.os.Bundle;

public interface BundleReader extends BaseInterface {
    Object read(Bundle bundle, SuspendContinuation continuation);
}

/*
 * Value object holding a list of log requests; equality and hashing depend only on that list.
 */
package unnamed;

import java.util.ArrayList;

public final class n8 extends wb {

    public final ArrayList logRequests;

    public n8(ArrayList logRequests) {
        this.logRequests = logRequests;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof wb)) {
            return false;
        }
        return this.logRequests.equals(((n8) ((wb) obj)).logRequests);
    }

    public final int hashCode() {
        // The XOR with 1000003 keeps the hash a function of the list alone, so instances with
        // equal lists hash alike.
        return this.logRequests.hashCode() ^ 1000003;
    }

    public final String toString() {
        return "BatchedLogRequest{logRequests=" + this.logRequests + "}";
    }
}

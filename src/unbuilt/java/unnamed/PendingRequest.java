/*
 * Plain mutable holder for a request target, cancellation flag and deadline.
 */
package unnamed;

public final class PendingRequest extends RefreshRateUtils {

    public RequestTarget requestTarget;
    public boolean cancelled;
    public long deadlineNanos;

}

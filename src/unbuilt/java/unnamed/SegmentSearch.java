package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class SegmentSearch {
    public static final NamedMarker closedToken = new NamedMarker("CLOSED", 1);

    // Moves forward from startFrom, creating missing segments, until a segment that is not removed
    // and has at least the requested id is reached; returns closedToken once the list is closed.
    public static final Object findSegment(LinkedSegment startFrom, long id, Function2 createSegment) {
        while (startFrom.id < id || startFrom.isRemoved()) {
            Object next = startFrom.nextOrClosed();
            NamedMarker closed = SegmentSearch.closedToken;
            if (next == closed) {
                return closed;
            }
            LinkedSegment nextSegment = (LinkedSegment) (SegmentNode) next;
            if (nextSegment == null) {
                // The new segment's id is always startFrom.id + 1.
                nextSegment = (LinkedSegment) createSegment.invoke(startFrom.id + 1L, startFrom);
                // When linking fails, another segment was set first, so the loop repeats from the
                // same startFrom and reads that segment instead.
                if (!startFrom.trySetNext(nextSegment)) {
                    continue;
                }
                // startFrom may have been marked removed during linking, so remove() is called
                // again once its successor is set.
                if (startFrom.isRemoved()) {
                    startFrom.remove();
                }
            }
            startFrom = nextSegment;
        }
        return startFrom;
    }
}

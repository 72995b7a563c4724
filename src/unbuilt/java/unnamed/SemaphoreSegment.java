/*
 * One fixed-size block of semaphore slots within a linked chain of segments. Each slot is an
 * atomic reference, and cancelling a slot overwrites it with the shared CANCELLED marker.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

public final class SemaphoreSegment extends LinkedSegment {

    public final AtomicReferenceArray slots = new AtomicReferenceArray(SemaphoreSegments.SEGMENT_SIZE);

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
    }

    @Override
    public final int segmentSize() {
        return SemaphoreSegments.SEGMENT_SIZE;
    }

    @Override
    public final void cancelSlot(int index, CoroutineContext context) {
        SegmentMarker marker = SemaphoreSegments.CANCELLED;
        slots.set(index, marker);
        onSlotCleaned();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + id + ", hashCode=" + hashCode() + "]";
    }
}

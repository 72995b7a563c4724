/*
 * Feeds a sink from a private slice of a ByteBuffer. Each call caps the bytes handed over at
 * byteCount by narrowing the slice's limit, and returns -1 once the position reaches the end.
 */
package unnamed;

import java.nio.ByteBuffer;

import kotlin.ranges.RangesKt;

public final class ByteBufferSource implements ReadableSource {
    public final ByteBuffer slice;
    public final int capacity;

    public ByteBufferSource(ByteBuffer buffer) {
        // The slice starts at the original buffer's current position, so its capacity is the bytes
        // remaining at construction.
        ByteBuffer slice = buffer.slice();
        this.slice = slice;
        this.capacity = slice.capacity();
    }

    @Override
    public final void close() {
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        ByteBuffer byteBuffer = this.slice;
        int position = byteBuffer.position();
        int capacity = this.capacity;
        if (position == capacity) {
            return -1L;
        }
        // E.g. position 10, byteCount 100, capacity 64 gives limit 64.
        byteBuffer.limit(RangesKt.coerceAtMost((int) (byteBuffer.position() + byteCount), capacity));
        return sink.write(byteBuffer);
    }
}

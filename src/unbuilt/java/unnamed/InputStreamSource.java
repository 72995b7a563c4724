/*
 * Adapts an InputStream to a byte source that fills the tail segment of a segment buffer. The
 * timeout is checked before each read, at most the segment's free room is copied, and the buffer's
 * limit and size are advanced. An empty tail segment left at end of stream is unlinked and
 * recycled.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamSource implements ByteSource {
    public final InputStream input;
    public final ReadTimeout timeout;

    public InputStreamSource(InputStream input, ReadTimeout timeout) {
        this.input = input;
        this.timeout = timeout;
    }

    @Override
    public final ReadTimeout timeout() {
        return this.timeout;
    }

    @Override
    public final void close() throws IOException {
        this.input.close();
    }

    @Override
    public final String toString() {
        return "source(" + this.input + ")";
    }

    @Override
    public final long read(SegmentBuffer sink, long byteCount) {
        try {
            // A zero count returns 0 at once, without checking the timeout or touching the sink.
            if (byteCount == 0L) {
                return 0L;
            } else {
                boolean valid;
                if (byteCount >= 0L) {
                    valid = true;
                } else {
                    valid = false;
                }

                if (!valid) {
                    // A negative count is reported through Logger.failWith.
                    Logger.failWith(TextHelpers.prefixed(byteCount, "byteCount < 0: "));
                    return 0L;
                }

                try {
                    this.timeout.checkDeadline();
                    BufferSegment segment = sink.writableSegment(1);
                    int limit = segment.limit;
                    // Copies no more than the free room in the 8192-byte segment; for example, a
                    // limit of 8000 and a request of 1000 copy at most 192 bytes.
                    int maxToCopy = (int) Math.min(byteCount, 8192 - limit);
                    int bytesRead = this.input.read(segment.data, segment.limit, maxToCopy);
                    if (bytesRead == -1) {
                        // Give an unused segment back to the pool
                        if (segment.pos == segment.limit) {
                            sink.head = segment.pop();
                            SegmentRecycler.recycle(segment);
                        }

                        // -1 signals end of stream to the caller, and the sink size stays
                        // unchanged.
                        return -1L;
                    } else {
                        // Both the segment limit and the total sink size must grow by the bytes
                        // read, or later reads would overwrite or lose data.
                        segment.limit += bytesRead;
                        sink.size += (long) bytesRead;
                        return (long) bytesRead;
                    }
                } catch (AssertionError e) {
                    // AssertionErrors that AssertionErrors.isIoFailure flags are rethrown wrapped
                    // in an IOException; all others propagate unchanged.
                    if (AssertionErrors.isIoFailure(e)) {
                        throw new IOException(e);
                    } else {
                        throw e;
                    }
                }
            }
        } catch (Throwable thrown) {
            // Rethrows any Throwable, including checked IOExceptions, even though read declares
            // none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from a method that does not declare them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

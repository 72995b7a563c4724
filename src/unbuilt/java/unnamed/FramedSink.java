/*
 * Buffers outgoing bytes for one framed stream and sends them as data frames limited by the
 * stream's write window. write appends and emits frames while 16384 or more bytes are held, and
 * flush and close drain the rest. emitFrame waits under the stream's monitor until window space
 * opens, reserves the bytes, then writes outside the lock. close sends the final end-of-stream
 * frame, marks the sink closed and wakes waiting writers.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.TimeZone;

public final class FramedSink implements DataSink {

    /**
     * When true, emitFrame never waits for window space.
     */
    public final boolean finished;
    public final SegmentBuffer buffer;
    /**
     * Read and set under the stream's monitor; set once, in close.
     */
    public boolean closed;
    public final FramedStream stream;

    public FramedSink(FramedStream framedStream, boolean z) {
        this.stream = framedStream;
        this.finished = z;
        this.buffer = new SegmentBuffer();
    }

    @Override
    public final StreamTimeout timeout() {
        return stream.writeTimeout;
    }

    @Override
    public final void write(SegmentBuffer source, long byteCount) {
        TimeZone timeZone = InternalUtil.TIME_ZONE;
        this.buffer.write(source, byteCount);
        // Full-size chunks trigger frames, but a remainder under 16384 bytes stays buffered until
        // flush or close.
        while (this.buffer.size >= 16384) {
            emitFrame(false);
        }
    }

    @Override
    public final void flush() {
        FramedStream framedStream = this.stream;
        TimeZone timeZone = InternalUtil.TIME_ZONE;
        synchronized (framedStream) {
            framedStream.ensureWritable();
        }
        // Every emitted frame is followed by a frame-writer flush, so a flush that drains three
        // frames flushes three times.
        while (this.buffer.size > 0) {
            emitFrame(false);
            this.stream.connection.frameWriter.flush();
        }
    }

    public final void emitFrame(boolean outFinished) {
        long jMin;
        boolean finishStream;
        synchronized (this.stream) {
            this.stream.writeTimeout.enter();
            try {
                // wait while the write window is used up and the stream is still open
                while (this.stream.bytesWritten >= this.stream.writeLimit && !this.finished && !this.closed && this.stream.failure() == null) {
                    try {
                        this.stream.wait();
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        // Restores the interrupt status, then throws InterruptedIOException
                        // without a checked declaration.
                        throw sneakyThrow(new InterruptedIOException());
                    }
                }
            } finally {
                this.stream.writeTimeout.exit();
            }
            this.stream.ensureWritable();
            FramedStream framedStream = this.stream;
            // Sends as many buffered bytes as the window allows; e.g. writeLimit 65535,
            // bytesWritten 60000 and 20000 buffered gives 5535, leaving 14535 for later calls.
            jMin = Math.min(framedStream.writeLimit - framedStream.bytesWritten, this.buffer.size);
            framedStream.bytesWritten += jMin;
            // The end-of-stream flag is set only when this frame carries every buffered byte, so a
            // partial send leaves the stream open.
            finishStream = outFinished && jMin == this.buffer.size;
        }
        // The write runs outside the synchronized block, with the write timeout entered again
        // around it.
        this.stream.writeTimeout.enter();
        try {
            FramedStream target = this.stream;
            target.connection.writeData(target.id, finishStream, this.buffer, jMin);
        } finally {
            this.stream.writeTimeout.exit();
        }
    }

    @Override
    public final void close() {
        FramedStream framedStream = this.stream;
        TimeZone timeZone = InternalUtil.TIME_ZONE;
        boolean noFailure;
        synchronized (framedStream) {
            // A second close returns immediately.
            if (this.closed) {
                return;
            }
            noFailure = framedStream.failure() == null;
        }
        FramedStream current = this.stream;
        // If the stream's sink is not marked finished, buffered data goes out with the end flag;
        // with an empty buffer an empty end-of-stream frame is written, but only if the stream had
        // no failure.
        if (!current.sink.finished) {
            if (this.buffer.size > 0) {
                while (this.buffer.size > 0) {
                    emitFrame(true);
                }
            } else if (noFailure) {
                current.connection.writeData(current.id, true, null, 0L);
            }
        }
        synchronized (this.stream) {
            // Setting closed and notifying wakes any writer waiting in emitFrame, whose loop then
            // exits because closed is true.
            this.closed = true;
            this.stream.notifyAll();
        }
        this.stream.connection.frameWriter.flush();
        // closeIfDone runs last, after the frame writer flush.
        this.stream.closeIfDone();
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

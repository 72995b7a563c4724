/*
 * Base dispatcher that keeps a use count in one long and a lazily created FIFO queue of Task
 * objects. One boolean selects which half of the count changes: true adds or subtracts 2^32, and
 * false adds or subtracts 1. An increment of 1 also sets shutdownRequested. A later decrement that
 * leaves the count at or below zero calls the subclass's shutdown. Subclasses supply
 * nextEventDelay and shutdown.
 */
package unnamed;

import kotlin.collections.ArrayDeque;

public abstract class ExecutorEventLoop extends CoroutineDispatcher {
    public static final int DEFAULT_MODE = 0;
    public long activeCount;
    public boolean shutdownRequested;
    /**
     * Created lazily by enqueueTask; null means no task has been queued yet.
     */
    public ArrayDeque taskQueue;

    // z counts in the upper 32 bits of activeCount, otherwise in the lower ones
    public final void decrementUseCount(boolean z) {
        this.activeCount -= (!z ? 1L : 0x100000000L);
        // Example: incrementUseCount(false) then decrementUseCount(false) takes the count from 0
        // to 1 and back to 0 with the flag set, so shutdown runs.
        if(this.activeCount <= 0L && this.shutdownRequested) {
            this.shutdown();
        }
    }

    @Override
    public final CoroutineDispatcher limitedParallelism(int parallelism, String name) {
        DensityUtil.checkParallelism(parallelism);
        // parallelism is only validated; the result is this dispatcher itself, or a
        // NamedDispatcher around it when a name is given.
        return name == null ? this : new NamedDispatcher(this, name);
    }

    public final void enqueueTask(Task task) {
        ArrayDeque queue = this.taskQueue;
        if(queue == null) {
            queue = new ArrayDeque<>();
            this.taskQueue = queue;
        }
        queue.addLast(task);
    }

    public final void incrementUseCount(boolean z) {
        // Example: true adds 0x100000000, one unit of the upper 32 bits; false adds 1.
        this.activeCount = (z ? 0x100000000L : 1L) + this.activeCount;
        if(!z) {
            // Only an increment of 1 sets shutdownRequested, and nothing here clears it.
            this.shutdownRequested = true;
        }
    }

    public abstract long nextEventDelay();

    public final boolean processNextTask() {
        ArrayDeque queue = this.taskQueue;
        if(queue == null) {
            return false;
        }
        // Takes from the head, so tasks run in FIFO order, one per call, on the calling thread.
        Task task = (Task)queue.removeFirstOrNull();
        if(task == null) {
            return false;
        }
        task.run();
        return true;
    }

    public abstract void shutdown();
}

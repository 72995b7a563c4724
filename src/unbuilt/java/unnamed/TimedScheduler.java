/*
 * Interface for resuming a continuation after a delay and for scheduling a timeout block that
 * returns a handle.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface TimedScheduler {
   void scheduleResume(long delay, RendererDelegate continuation);

   TimeoutHandle scheduleTimeout(long delay, TimeoutCoroutine block, CoroutineContext context);
}

/*
 * Flow wrapper that delegates collection and the current value to an inner flow. It answers fusion
 * requests by returning itself when the requested buffering needs no channel.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class StateFlowWrapper implements Flow2, Flow, CoroutineFactory {
   public final Flow2 flow;
   private final Job job;

   public StateFlowWrapper(MutableFlow2 flow, JobImpl job) {
      this.flow = flow;
      this.job = job;
   }

   @Override
   public final Object collect(ValueCollector collector, Continuation continuation) {
      return this.flow.collect(collector, continuation);
   }

   @Override
   public final Flow create(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
      // Returns itself for capacity 0, 1 or -2 with DROP_OLDEST, or for capacity 0 or -3 with
      // SUSPEND. Anything else, such as capacity 64 with SUSPEND, is wrapped in a ChannelFlow.
      if ((capacity < 0 || capacity >= 2) && capacity != -2 || onBufferOverflow != BufferOverflow.DROP_OLDEST) {
         boolean fusable = true;
         if (capacity != 0 && capacity != -3 || onBufferOverflow != BufferOverflow.SUSPEND) {
            fusable = false;
         }

         return fusable ? this : new ChannelFlow(this, context, capacity, onBufferOverflow);
      } else {
         return this;
      }
   }

   @Override
   public final Object getValue() {
      return this.flow.getValue();
   }
}

/*
 * Wraps one of two static FlowLayoutOverflowState calls as a one-argument function, keeping the
 * state and measure policy given at construction. invoke casts its argument to Placeable and calls
 * b when selector is 0 and a for any other value, returning that call's result unchanged.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowLayoutOverflowState;
import androidx.compose.foundation.layout.FlowLineMeasurePolicy;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class FlowOverflowPlacementFunction implements Function1 {
   public final int selector;
   public final FlowLayoutOverflowState state;
   public final FlowLineMeasurePolicy policy;

   public FlowOverflowPlacementFunction(FlowLayoutOverflowState state, FlowLineMeasurePolicy policy, int selector) {
      this.selector = selector;
      this.state = state;
      this.policy = policy;
   }

   @Override
   public final Object invoke(Object placeable) {
      Object result;
      switch (this.selector) {
         case 0:
            result = FlowLayoutOverflowState.b(this.state, this.policy, (Placeable)placeable);
            break;
         default:
            result = FlowLayoutOverflowState.a(this.state, this.policy, (Placeable)placeable);
      }

      return result;
   }
}

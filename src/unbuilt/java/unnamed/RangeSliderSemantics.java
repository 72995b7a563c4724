/*
 * Function1 applied to a semantics receiver. It forwards the captured enabled flag, range slider
 * state and value range, plus the receiver, to one of two SliderKt calls chosen by kind.
 */
package unnamed;

import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

public final class RangeSliderSemantics implements Function1 {
   // selects which semantics block is applied
   public final int kind;
   public final boolean enabled;
   public final RangeSliderState state;
   public final ClosedFloatingPointRange range;

   public RangeSliderSemantics(boolean enabled, RangeSliderState state, ClosedFloatingPointRange range, int kind) {
      this.kind = kind;
      this.enabled = enabled;
      this.state = state;
      this.range = range;
   }

   @Override
   public final Object invoke(Object receiver) {
      receiver = (SemanticsPropertyReceiver)receiver;
      // Kind 0 picks the first call and any other kind picks the second. A receiver that is not a
      // SemanticsPropertyReceiver fails the cast with ClassCastException.
      switch(this.kind) {
         case 0:
            return SliderKt.h(this.enabled, this.state, this.range, (SemanticsPropertyReceiver)receiver);
         default:
            return SliderKt.f(this.enabled, this.state, this.range, (SemanticsPropertyReceiver)receiver);
      }
   }
}

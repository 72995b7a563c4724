/*
 * Function0 that captures a LazyListState and a CoroutineScope and, on invoke, passes scope then
 * state to one of four date-picker library calls picked by kind.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DateRangePickerKt;

import kotlin.jvm.functions.Function0;

public final class DatePickerFunction0 implements Function0 {
   // selects which picker action is invoked
   public final int kind;
   public final LazyListState state;
   public final CoroutineScope scope;

   public DatePickerFunction0(LazyListState state, CoroutineScope scope, int kind) {
      this.kind = kind;
      this.state = state;
      this.scope = scope;
   }

   /**
    * Sets the same fields as the first constructor, only with scope and state taken in swapped
    * order.
    */
   public DatePickerFunction0(CoroutineScope scope, LazyListState state, int kind) {
      this.kind = kind;
      this.scope = scope;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      // Kinds 0 and 1 go to DatePickerKt, kind 2 to DateRangePickerKt, and any other value to the
      // last DateRangePickerKt call.
      switch(this.kind) {
         case 0:
            return DatePickerKt.r(this.scope, this.state);
         case 1:
            return DatePickerKt.B(this.scope, this.state);
         case 2:
            return DateRangePickerKt.c(this.scope, this.state);
         default:
            return DateRangePickerKt.h(this.scope, this.state);
      }
   }
}

/*
 * Function0 that holds one Function1 and, when invoked, hands it to one of six static library
 * calls chosen by kind, returning that call's result.
 */
package unnamed;

import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.runtime.retain.RetainedEffectKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionFunction0 implements Function0 {
   // selects which action is invoked
   public final int kind;
   public final Function1 function;

   public ActionFunction0(Function1 function, int kind) {
      this.kind = kind;
      this.function = function;
   }

   @Override
   public final Object invoke() {
      // Kinds 0 through 4 each map to a fixed call; any other value, including a negative one,
      // falls through to the SearchBarKt call.
      switch(this.kind) {
         case 0:
            return ExposedDropdownMenuKt.f(this.function);
         case 1:
            return RetainedEffectKt.c(this.function);
         case 2:
            return RetainedEffectKt.b(this.function);
         case 3:
            return RetainedEffectKt.d(this.function);
         case 4:
            return RetainedEffectKt.a(this.function);
         default:
            return SearchBarKt.A(this.function);
      }
   }
}

/*
 * Function2 that forwards a captured target, flag and changed value, plus the call-time Composer
 * and Integer, to one of two composable calls.
 */
package unnamed;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material3.ExposedDropdownMenuDefaults;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SwitchFunction2 implements Function2 {
   // selects which composable is invoked
   public final int kind;
   public final Object target;
   public final boolean flag;
   public final int changed;

   /**
    * The parameter order differs from the field order. Kind decides the target's required type,
    * TextFieldSelectionManager for 0 and ExposedDropdownMenuDefaults otherwise, and only the cast
    * in invoke checks it.
    */
   public SwitchFunction2(int changed, boolean flag, int kind, Object target) {
      this.kind = kind;
      this.target = target;
      this.flag = flag;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch(this.kind) {
         case 0:
            return CoreTextFieldKt.q((TextFieldSelectionManager)this.target, this.flag, this.changed, (Composer)first, (Integer)second);
         default:
            return ExposedDropdownMenuDefaults.a((ExposedDropdownMenuDefaults)this.target, this.flag, this.changed, (Composer)first, (Integer)second);
      }
   }
}

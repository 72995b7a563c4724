/*
 * Function0 that holds one SelectionManager and, on invoke, passes it to one of ten selection
 * library calls picked by kind, returning that call's result. The manager is the only argument
 * each call receives.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionManagerKt;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;

import kotlin.jvm.functions.Function0;

public final class SelectionActionFunction0 implements Function0 {
   // selects which selection action is invoked
   public final int kind;
   public final SelectionManager manager;

   public SelectionActionFunction0(SelectionManager manager, int kind) {
      this.kind = kind;
      this.manager = manager;
   }

   @Override
   public final Object invoke() {
      // Kinds 0 to 8 map to fixed calls across SelectionContainerKt, SelectionManager,
      // SelectionManagerKt and SelectionManager_androidKt; any other value reaches the final call.
      switch(this.kind) {
         case 0:
            return SelectionContainerKt.h(this.manager);
         case 1:
            return SelectionContainerKt.c(this.manager);
         case 2:
            return SelectionManager.l(this.manager);
         case 3:
            return SelectionManager.i(this.manager);
         case 4:
            return SelectionManager.a(this.manager);
         case 5:
            return SelectionManagerKt.c(this.manager);
         case 6:
            return SelectionManagerKt.a(this.manager);
         case 7:
            return SelectionManager_androidKt.i(this.manager);
         case 8:
            return SelectionManager_androidKt.g(this.manager);
         default:
            return SelectionManager_androidKt.a(this.manager);
      }
   }
}

/*
 * Two-argument Kotlin function object that captures arguments for one of two Compose defaults
 * calls and forwards them when invoked. Each constructor fixes kind and fills the same set of
 * fields. invoke casts its first argument to Composer and its second to Integer and passes both
 * after the captured values. kind 0 calls BottomSheetDefaults.b, any other kind calls
 * TabRowDefaults.a, and that call's result is returned unchanged.
 */
package unnamed;

import androidx.compose.material3.BottomSheetDefaults;
import androidx.compose.material3.TabRowDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class ComposeDefaultsLambda implements Function2 {
   // 0: BottomSheetDefaults call, otherwise TabRowDefaults call
   public final int kind;
   /**
    * Typed Object so either defaults type fits; invoke casts it back to the type that kind
    * implies.
    */
   public final Object defaults;
   public final Modifier modifier;
   public final float floatArg1;
   public final float floatArg2;
   public final Shape shape;
   public final long longArg;
   public final int intArg1;
   public final int intArg2;

   @Override
   public final Object invoke(final Object arg1, final Object arg2) {
      switch (kind) {
         case 0:
            final Composer composer = (Composer) arg1;
            // Unboxing throws NullPointerException when arg2 is null, and either cast throws
            // ClassCastException for a value of another type.
            final int changed = (Integer) arg2;
            // The shape goes before the long here, while the TabRowDefaults call takes the long
            // first; each constructor's parameter order mirrors its call.
            return BottomSheetDefaults.b((BottomSheetDefaults)defaults, modifier,
               floatArg1, floatArg2, shape, longArg, intArg1, intArg2, composer, changed);
         default:
            final Composer composer2 = (Composer) arg1;
            final int changed2 = (Integer) arg2;
            return TabRowDefaults.a((TabRowDefaults)defaults, modifier,
               floatArg1, floatArg2, longArg, shape, intArg1, intArg2, composer2, changed2);
      }
   }

   public ComposeDefaultsLambda(
      final BottomSheetDefaults defaults1,
      final Modifier modifier1,
      final float floatArg1,
      final float floatArg2,
      final Shape shape,
      final long longArg,
      final int intArg1,
      final int intArg2
   ) {
      kind = 0;
      defaults = defaults1;
      modifier = modifier1;
      this.floatArg1 = floatArg1;
      this.floatArg2 = floatArg2;
      this.shape = shape;
      this.longArg = longArg;
      this.intArg1 = intArg1;
      this.intArg2 = intArg2;
   }

   /**
    * Captures the TabRowDefaults form with kind 1, which invoke handles in its default branch.
    */
   public ComposeDefaultsLambda(
      final TabRowDefaults defaults1,
      final Modifier modifier1,
      final float floatArg1,
      final float floatArg2,
      final long longArg,
      final Shape shape,
      final int intArg1,
      final int intArg2
   ) {
      kind = 1;
      defaults = defaults1;
      modifier = modifier1;
      this.floatArg1 = floatArg1;
      this.floatArg2 = floatArg2;
      this.longArg = longArg;
      this.shape = shape;
      this.intArg1 = intArg1;
      this.intArg2 = intArg2;
   }
}

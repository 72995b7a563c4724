/*
 * Function2 that stores every argument of a floating action button composable except the Composer
 * and the Integer supplied at call time. On invoke it forwards the stored values plus those two to
 * one of three FloatingActionButtonKt calls selected by kind. All fields are final and set once in
 * the constructor, so every invoke passes the same stored values, and only the two call-time
 * arguments change.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.FloatingActionButtonElevation;
import androidx.compose.material3.FloatingActionButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FabFunction2 implements Function2 {
   // selects which button composable is invoked
   public final int kind;
   public final Function0 onClick;
   public final Modifier modifier;
   public final Shape shape;
   public final long containerColor;
   public final long contentColor;
   public final FloatingActionButtonElevation elevation;
   public final MutableInteractionSource interactionSource;
   public final Function2 content;
   /**
    * Passed through unchanged together with defaults; nothing in this class reads or alters either
    * value.
    */
   public final int changed;
   public final int defaults;

   /**
    * Takes the composable's arguments in the order the invoke calls pass them, with kind last;
    * both colors are kept as raw long values.
    */
   public FabFunction2(
      Function0 onClick,
      Modifier modifier,
      Shape shape,
      long containerColor,
      long contentColor,
      FloatingActionButtonElevation elevation,
      MutableInteractionSource interactionSource,
      Function2 content,
      int changed,
      int defaults,
      int kind
   ) {
      this.kind = kind;
      this.onClick = onClick;
      this.modifier = modifier;
      this.shape = shape;
      this.containerColor = containerColor;
      this.contentColor = contentColor;
      this.elevation = elevation;
      this.interactionSource = interactionSource;
      this.content = content;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // Kinds 0 and 1 pick fixed calls, and any other value uses the last one. The two arguments
      // must be a Composer and an Integer, or the casts throw ClassCastException before any call
      // runs.
      switch(this.kind) {
         case 0:
            return FloatingActionButtonKt.c(
               this.onClick,
               this.modifier,
               this.shape,
               this.containerColor,
               this.contentColor,
               this.elevation,
               this.interactionSource,
               this.content,
               this.changed,
               this.defaults,
               (Composer)first,
               (Integer)second
            );
         case 1:
            return FloatingActionButtonKt.h(
               this.onClick,
               this.modifier,
               this.shape,
               this.containerColor,
               this.contentColor,
               this.elevation,
               this.interactionSource,
               this.content,
               this.changed,
               this.defaults,
               (Composer)first,
               (Integer)second
            );
         default:
            return FloatingActionButtonKt.d(
               this.onClick,
               this.modifier,
               this.shape,
               this.containerColor,
               this.contentColor,
               this.elevation,
               this.interactionSource,
               this.content,
               this.changed,
               this.defaults,
               (Composer)first,
               (Integer)second
            );
      }
   }
}

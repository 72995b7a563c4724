/*
 * Packs the arguments for one of two SliderKt composable calls so they can run later as a function
 * of a Composer and change flags. Each constructor fixes the selector and fills the shared fields,
 * with content holding either the tick fraction list or the BoxScope. invoke casts the fields back
 * and calls k for selector 0 or b otherwise, passing the composer and Integer flags through.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.material.SliderColors;
import androidx.compose.material.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class SliderContentLambda implements Function2 {
   public final int selector;
   public final Object content;
   public final Modifier modifier;
   public final float value;
   public final MutableInteractionSource interactionSource;
   public final SliderColors colors;
   public final boolean enabled;
   public final float fraction;
   public final int steps;

   /**
    * Selector 0 form: content holds the tick fraction list and fraction holds finalEnabledAlpha.
    */
   public SliderContentLambda(boolean enabled, float value, List tickFractions, SliderColors colors, float finalEnabledAlpha, MutableInteractionSource interactionSource, Modifier modifier, int steps) {
      this.selector = 0;
      this.enabled = enabled;
      this.value = value;
      this.content = tickFractions;
      this.colors = colors;
      this.fraction = finalEnabledAlpha;
      this.interactionSource = interactionSource;
      this.modifier = modifier;
      this.steps = steps;
   }

   /**
    * Selector 1 form: content holds the BoxScope; the parameter order differs from the other
    * constructor, but the same fields are filled.
    */
   public SliderContentLambda(BoxScope scope, Modifier modifier, float value, MutableInteractionSource interactionSource, SliderColors colors, boolean enabled, float fraction, int steps) {
      this.selector = 1;
      this.content = scope;
      this.modifier = modifier;
      this.value = value;
      this.interactionSource = interactionSource;
      this.colors = colors;
      this.enabled = enabled;
      this.fraction = fraction;
      this.steps = steps;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Object result;
      switch (this.selector) {
         case 0:
            // These casts hold because each constructor pairs its selector with the matching
            // content type.
            result = SliderKt.k(this.enabled, this.value, (List)this.content, this.colors, this.fraction, this.interactionSource, this.modifier, this.steps, (Composer)composer, (Integer)changed);
            break;
         default:
            // Takes its arguments in a different order from k, with content cast to BoxScope.
            result = SliderKt.b((BoxScope)this.content, this.modifier, this.value, this.interactionSource, this.colors, this.enabled, this.fraction, this.steps, (Composer)composer, (Integer)changed);
      }

      return result;
   }
}

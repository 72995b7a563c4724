/*
 * Holds the arguments for one of three composable calls, a search bar call or one of two
 * SliderDefaults calls, and runs it when invoked with a Composer and change flags. The fields are
 * loosely typed so both constructors can share them: defaults, state and colors carry different
 * objects depending on the selector. invoke casts each field back to what the selected call
 * expects.
 */
package unnamed;

import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SearchBarColors;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SliderSearchBarLambda implements Function2 {
   public final int selector;
   public final Object defaults;
   public final Object state;
   public final Modifier modifier;
   public final boolean enabled;
   public final Object colors;
   public final Function2 content;
   public final Function3 slot;
   public final float minValue;
   public final float maxValue;
   public final int steps;
   public final int stepsCount;

   /**
    * SliderDefaults form: selector 1 expects state to be a RangeSliderState and any other value
    * except 0 a SliderState; passing 0 makes invoke take the search bar branch instead.
    */
   public SliderSearchBarLambda(SliderDefaults defaults, Object state, Modifier modifier, boolean enabled, SliderColors colors, Function2 content, Function3 slot, float minValue, float maxValue, int steps, int stepsCount, int selector) {
      this.selector = selector;
      this.defaults = defaults;
      this.state = state;
      this.modifier = modifier;
      this.enabled = enabled;
      this.colors = colors;
      this.content = content;
      this.slot = slot;
      this.minValue = minValue;
      this.maxValue = maxValue;
      this.steps = steps;
      this.stepsCount = stepsCount;
   }

   /**
    * Search bar form, always selector 0: onBackClick is kept in defaults, shape in state,
    * contentPadding in slot and contentWindowInsets in stepsCount, where invoke looks for them.
    */
   public SliderSearchBarLambda(Function2 content, boolean enabled, Function1 onBackClick, Modifier modifier, Shape shape, SearchBarColors colors, float minValue, float maxValue, Function3 contentPadding, int steps, int contentWindowInsets) {
      this.selector = 0;
      this.content = content;
      this.enabled = enabled;
      this.defaults = onBackClick;
      this.modifier = modifier;
      this.state = shape;
      this.colors = colors;
      this.minValue = minValue;
      this.maxValue = maxValue;
      this.slot = contentPadding;
      this.steps = steps;
      this.stepsCount = contentWindowInsets;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Object result;
      switch (this.selector) {
         case 0:
            // defaults is passed as a Function1 and state as a Shape, following where the search
            // bar constructor stored them.
            result = SearchBarKt.e(this.content, this.enabled, (Function1)this.defaults, this.modifier, (Shape)this.state, (SearchBarColors)this.colors, this.minValue, this.maxValue, this.slot, this.steps, this.stepsCount, (Composer)composer, (Integer)changed);
            break;
         case 1:
            // Both SliderDefaults branches pass the same argument list and differ only in the
            // state type and the method called.
            result = SliderDefaults.m((SliderDefaults)this.defaults, (RangeSliderState)this.state, this.modifier, this.enabled, (SliderColors)this.colors, this.content, this.slot, this.minValue, this.maxValue, this.steps, this.stepsCount, (Composer)composer, (Integer)changed);
            break;
         default:
            result = SliderDefaults.r((SliderDefaults)this.defaults, (SliderState)this.state, this.modifier, this.enabled, (SliderColors)this.colors, this.content, this.slot, this.minValue, this.maxValue, this.steps, this.stepsCount, (Composer)composer, (Integer)changed);
      }

      return result;
   }
}

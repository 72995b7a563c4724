/*
 * Wraps a ScrollNode as a no-argument function whose invoke returns the float from ScrollNode.b
 * when selector is 0, or from d otherwise, boxed.
 */
package unnamed;

import androidx.compose.foundation.ScrollNode;

import kotlin.jvm.functions.Function0;

public final class ScrollNodeFloatFunction implements Function0 {
   public final int selector;
   public final ScrollNode node;

   public ScrollNodeFloatFunction(ScrollNode node, int selector) {
      this.selector = selector;
      this.node = node;
   }

   @Override
   public final Object invoke() {
      float result;
      switch (this.selector) {
         case 0:
            result = ScrollNode.b(this.node);
            break;
         default:
            result = ScrollNode.d(this.node);
      }

      return result;
   }
}

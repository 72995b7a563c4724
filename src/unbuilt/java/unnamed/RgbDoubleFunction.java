/*
 * DoubleFunction that passes a fixed parameter and the input to one of two Rgb static calls; kind
 * 0 selects the first and every other kind the second.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

public final class RgbDoubleFunction implements DoubleFunction {
   // selects which transfer function is applied
   public final int kind;
   public final double value;

   public RgbDoubleFunction(double value, int kind) {
      this.kind = kind;
      this.value = value;
   }

   @Override
   public final double invoke(double input) {
      switch(this.kind) {
         case 0:
            return Rgb.c(this.value, input);
         default:
            return Rgb.i(this.value, input);
      }
   }
}

/*
 * Maps each Orientation ordinal to a case number, 1 for Horizontal and 2 for Vertical, for switch
 * statements; a constant missing at run time leaves its slot at 0.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public abstract class OrientationSwitchMap {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[Orientation.values().length];
      try {
         mapping[Orientation.Horizontal.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[Orientation.Vertical.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $EnumSwitchMapping$0 = mapping;
   }
}

/*
 * Wraps one of seven static boolean checks on SafeWindowLayoutComponentProvider as a no-argument
 * function, chosen by the selector fixed at construction. invoke runs c, d, g, e, a and b for
 * selectors 0 to 5 and f for any other value, and returns the boolean boxed as an Object.
 */
package unnamed;

import androidx.window.layout.SafeWindowLayoutComponentProvider;

import kotlin.jvm.functions.Function0;

public final class ProviderCheckFunction implements Function0 {
   public final int selector;
   public final SafeWindowLayoutComponentProvider provider;

   public ProviderCheckFunction(SafeWindowLayoutComponentProvider provider, int selector) {
      this.selector = selector;
      this.provider = provider;
   }

   @Override
   public final Object invoke() {
      boolean result;
      switch (this.selector) {
         case 0:
            result = SafeWindowLayoutComponentProvider.c(this.provider);
            break;
         case 1:
            result = SafeWindowLayoutComponentProvider.d(this.provider);
            break;
         case 2:
            result = SafeWindowLayoutComponentProvider.g(this.provider);
            break;
         case 3:
            result = SafeWindowLayoutComponentProvider.e(this.provider);
            break;
         case 4:
            result = SafeWindowLayoutComponentProvider.a(this.provider);
            break;
         case 5:
            result = SafeWindowLayoutComponentProvider.b(this.provider);
            break;
         // Every selector outside 0 to 5, negatives included, ends here.
         default:
            result = SafeWindowLayoutComponentProvider.f(this.provider);
      }

      return result;
   }
}

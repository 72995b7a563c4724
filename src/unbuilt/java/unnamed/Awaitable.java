/*
 * Declares an await that takes a continuation, plus a shared DefaultAwaitable constant created
 * once when the interface initializes.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Awaitable {
   DefaultAwaitable INSTANCE = createInstance();

   static DefaultAwaitable createInstance() {
      AwaitableCompanion companion = AwaitableCompanion.INSTANCE;
      return new DefaultAwaitable();
   }

   Object await(Continuation continuation);
}

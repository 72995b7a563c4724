/*
 * Starts or resumes a coroutine through its interceptor with a Unit result. If that throws, the
 * failure is reported to the completion continuation and then rethrown. Both entry points unwrap a
 * DispatchException before reporting it, so completion receives the inner throwable rather than
 * the wrapper. The class holds no state.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.DispatchException;

public abstract class CoroutineStarter {

    public static final void resumeWithUnit(Continuation $this$resumeWithUnit,
                                            ResultContinuation completion) {
        Throwable th;
        try {
            // Resumes the intercepted form of the continuation, so its interceptor decides where
            // the Unit result is delivered.
            Continuation intercepted = IntrinsicsKt.intercepted($this$resumeWithUnit);
            Result.Companion companion = Result.Companion;
            CoroutineUtils.resumeDirect(Result.constructor_impl(Unit.INSTANCE), intercepted);
        } catch (Throwable e2) {
            th = e2;
            // A DispatchException is replaced by the throwable held in its c field before it is
            // reported and rethrown.
            if (th instanceof DispatchException) {
                th = ((DispatchException) th).c;
            }
            Result.Companion companion2 = Result.Companion;
            completion.resumeWith(Result.constructor_impl(ResultKt.createFailure(th)));
            // The failure goes to completion first and is then rethrown, so the caller also sees
            // it. rethrow always throws; the throw statement only lets the method end without
            // falling through.
            throw rethrow(th);
        }
    }

    public static final void startCoroutineCancellable(Function2 $this$startCoroutineCancellable,
                                                       ResultContinuation receiver,
                                                       ResultContinuation completion) {
        Throwable th;
        try {
            Continuation $this$intercepted$iv =
                    IntrinsicsKt.createCoroutineUnintercepted($this$startCoroutineCancellable, receiver, completion);
            Continuation intercepted = IntrinsicsKt.intercepted($this$intercepted$iv);
            Result.Companion companion = Result.Companion;
            CoroutineUtils.resumeDirect(Result.constructor_impl(Unit.INSTANCE), intercepted);
        } catch (Throwable e2) {
            th = e2;
            if (th instanceof DispatchException) {
                th = ((DispatchException) th).c;
            }
            Result.Companion companion2 = Result.Companion;
            completion.resumeWith(Result.constructor_impl(ResultKt.createFailure(th)));
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any throwable, checked ones included, leave without a
        // throws clause at the call sites. Because of erasure, no cast check happens at runtime.
        throw (T) thrown;
    }
}

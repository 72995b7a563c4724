/*
 * Routes a coroutine failure to the ExceptionHandler stored in the context under
 * ExceptionHandlerKey, after first replacing a DispatchException with its c field. With no
 * handler, or when the handler throws, the failure goes to CoroutineUtils.handleCoroutineException
 * instead.
 */
package unnamed;

import kotlin.ExceptionsKt;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.DispatchException;

public abstract class CoroutineExceptions {
    public static final void handleException(CoroutineContext context, Throwable exception) {
        Throwable cause;
        if (exception instanceof DispatchException) {
            DispatchException dispatchException = (DispatchException)exception;
            cause = dispatchException.c;
        } else {
            cause = exception;
        }

        try {
            ExceptionHandler handler = (ExceptionHandler)context.get(ExceptionHandlerKey.INSTANCE);
            if (handler != null) {
                handler.handleException(context, cause);
                return;
            }
        } catch (Throwable handlerError) {
            // If the handler throws something other than the failure itself, the new error is
            // wrapped and the failure is added to it as suppressed, so the fallback sees both.
            if (cause != handlerError) {
                RuntimeException wrapped = new RuntimeException("Exception while trying to handle coroutine exception", handlerError);
                ExceptionsKt.addSuppressed((Throwable)wrapped, cause);
                cause = wrapped;
            }

            CoroutineUtils.handleCoroutineException(context, cause);
            return;
        }

        CoroutineUtils.handleCoroutineException(context, cause);
    }
}

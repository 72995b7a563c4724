/*
 * Forwards a job exception, together with this coroutine's context, to
 * CoroutineExceptions.handleException and then reports true.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class ExceptionHandlingCoroutine extends EventLoopBase {
    @Override
    public final boolean handleJobException(Throwable th) {
        CoroutineExceptions.handleException(this.context, th);
        return true;
    }

    public ExceptionHandlingCoroutine(CoroutineContext coroutineContext, boolean z) {
        super(coroutineContext, z);
    }
}

/*
 * Helpers for starting, resuming and failing coroutines, plus two small formatters. resumeDirect
 * either hands a DebugContinuation to its dispatcher or resumes it on the current thread inside an
 * event loop. Both paths go through the Safely wrappers, which turn dispatcher failures into
 * DispatchException, and runBlockSafely unwraps that exception again. handleCoroutineException
 * routes an uncaught failure through extra handlers and then the thread's handler. toJson falls
 * back to "{}" when Gson fails.
 */
package unnamed

import android.util.Log
import com.google.gson.Gson
import java.lang.reflect.Type
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.DispatchException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed

object CoroutineUtils {

    // Names for special values
    val UNDEFINED = PlayCoreLogger("UNDEFINED", 1)
    val REUSABLE_CLAIMED = PlayCoreLogger("REUSABLE_CLAIMED", 1)

    val LOCK = Any()

    /**
     * Returns normally only for an empty list. The first element ends the call: with a
     * NullPointerException if it is null, and a ClassCastException otherwise.
     */
    fun checkEmpty(
        destinations: List<*>
    ) {
        destinations.forEach { destination ->
            // No element can be cast to the expected type
            destination!!
            throw ClassCastException()
        }
    }

    /**
     * Keeps only the low 24 bits, so alpha is dropped: 0x80FF8800 formats as "#FF8800" and -1 as
     * "#FFFFFF".
     */
    fun Int.toHexColor() = String.format("#%06X", 0x00FFFFFF and this)

    /**
     * Offers the exception to each entry of handlers in order. The first handler that throws
     * ExceptionSuccessfullyProcessed stops all further handling, including the final thread
     * handler.
     */
    fun CoroutineContext.handleCoroutineException(exception: Throwable) {
        // use additional extension handlers
        for (handler in handlers) {
            try {
                handler.handleException(this, exception)
            } catch (t: ExceptionSuccessfullyProcessed) {
                return
            } catch (t: Throwable) {
                // Use thread's handler if custom handler failed to handle exception
                val threadException = if (exception !== t) {
                    // A handler that threw something else has both failures reported: its
                    // throwable wraps the original as suppressed, unless it rethrew that same
                    // exception. The loop then goes on to the next handler.
                    RuntimeException(
                        "Exception while trying to handle coroutine exception",
                        t
                    ).apply { addSuppressed(exception) }
                } else exception
                val thread = Thread.currentThread()
                val uncaughtHandler = thread.uncaughtExceptionHandler
                try {
                    uncaughtHandler.uncaughtException(thread, threadException)
                } catch (ignored: Throwable) {
                    // ignored
                }
            }
        }
        // use thread's handler
        try {
            // Attaching the context as a suppressed diagnostic may itself fail; that only loses
            // the extra detail, not the report below.
            exception.addSuppressed(DiagnosticCoroutineContextException(this))
        } catch (t: Throwable) {
            // ignored
        }
        // Reached when no handler claimed the exception, even if some handlers already reported
        // failures of their own.
        val thread = Thread.currentThread()
        val uncaughtHandler = thread.uncaughtExceptionHandler
        try {
            uncaughtHandler.uncaughtException(thread, exception)
        } catch (t: Throwable) {
            // ignored
        }
    }

    /**
     * Receivers that are not a DebugContinuation get a plain resumeWith. For a DebugContinuation
     * the result is first turned into state: the value itself, or an ExceptionHolder for a
     * failure.
     */
    inline fun Result<Any?>.resumeDirect(continuation: Continuation<Any?>) {
        if (continuation is DebugContinuation) {
            val dispatcher: CoroutineDispatcher = continuation.dispatcher
            val con: Continuation<Any?> = continuation.continuation


            val result: Result<Any?> = this

            val exc = result.exceptionOrNull()
            val state = if (exc == null) result.getOrNull() else ExceptionHolder(exc, false)

            if (dispatcher.isDispatchNeededSafely(con.context)) {
                // The result and state 1 are stored on the continuation before it is handed over
                // as a Runnable, since the dispatcher runs it later, outside this call.
                continuation.result = state
                continuation.state = 1
                dispatcher.dispatchSafely(con.context, continuation)
            } else {
                val eventLoop = EventLoopHolder.currentEventLoop()
                // The queued continuation is left to the loop that is already running, instead of
                // being resumed here inside it.
                if (eventLoop.activeCount >= 0x100000000L) { // 2^32
                    // an unconfined event loop is already running: queue the task
                    continuation.result = state
                    continuation.state = 1
                    eventLoop.enqueue(continuation)
                } else {

                    // Marks this thread's loop busy for the whole resume. The finally block lowers
                    // the count again even when resuming throws, so the 2^32 check stays balanced.
                    eventLoop.incrementUseCount(true)
                    try {
                        val job = con.context[Job]
                        // Resume directly unless the job was cancelled
                        if (job == null || job.isActive) {
                            val value = continuation.value
                            val context = con.context
                            // Thread context elements are installed for the resume and restored
                            // afterwards. When an undispatched completion exists, restoring
                            // happens only if its clearThreadContext() returns true.
                            val oldValue = updateThreadContext(context, value)
                            val undispatchedCompletion =
                                if (oldValue !== NO_THREAD_ELEMENTS) {
                                    con.undispatchedCompletion(context, oldValue)
                                } else
                                    null
                            try {
                                con.resumeWith(result)
                            } finally {
                                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                                    restoreThreadContext(context, oldValue)
                                }
                            }
                        } else {
                            // A cancelled job gets its cancellation exception instead of the
                            // stored result.
                            continuation.resumeWith(Result.failure(job.getCancellationException()))
                        }
                        // Run the queued tasks of the event loop
                        while (eventLoop.processNextTask()) {
                        }
                    } catch (e: Throwable) {
                        // A failure while resuming or draining cancels the continuation with that
                        // throwable instead of reaching the caller.
                        continuation.cancelWithException(e)
                    } finally {
                        eventLoop.decrementUseCount(true)
                    }
                }
            }
        } else {
            continuation.resumeWith(this)
        }
    }

    /**
     * Any throwable from the dispatcher is rethrown as DispatchException carrying the dispatcher
     * and context. runBlockSafely recognises this type and rethrows the original cause.
     */
    fun CoroutineDispatcher.dispatchSafely(context: CoroutineContext, block: Runnable) {
        try {
            dispatch(context, block)
        } catch (e: Throwable) {
            // Wrap dispatch exceptions for diagnosis
            throw DispatchException(e, this, context)
        }
    }

    /**
     * Same wrapping as dispatchSafely, so a failing isDispatchNeeded can be told apart from a
     * failing coroutine body.
     */
    fun CoroutineDispatcher.isDispatchNeededSafely(context: CoroutineContext): Boolean {
        try {
            return isDispatchNeeded(context)
        } catch (e: Throwable) {
            // Wrap dispatch exceptions for diagnosis
            throw DispatchException(e, this, context)
        }
    }

    /**
     * Starts blockMethod on receiver with this coroutine as completion and no interception. It
     * returns the block's value or COROUTINE_SUSPENDED, or throws the failure.
     */
    @Suppress("UNCHECKED_CAST")
    fun <U> ScopedCoroutine<U>.runBlockSafely(
        joinBack: Boolean,
        receiver: ScopedCoroutine<U>,
        blockMethod: suspend Any?.() -> Any?
    ): Any? {
        val result = try {
            blockMethod.startCoroutineUninterceptedOrReturn(receiver, this as Continuation<Any?>)
        } catch (e: DispatchException) {
            // A dispatcher failure completes this coroutine with the unwrapped cause and rethrows
            // it, bypassing tryResume.
            val cause = e.cause
            val state = ExceptionHolder(cause, false)
            completeWith(state)
            throw cause
        } catch (t: Throwable) {
            // Any other failure of the block becomes an ExceptionHolder result, so it passes
            // through tryResume like a normal value.
            ExceptionHolder(t, false)
        }
        // Complete with the block's result or suspend
        if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        val state = tryResume(result)
        // A RESUME_TOKEN from tryResume is treated like suspension: the caller gets
        // COROUTINE_SUSPENDED even though the block returned.
        if (state === RESUME_TOKEN) return COROUTINE_SUSPENDED
        completeResume()
        if (state is ExceptionHolder) {
            // A timeout of this very coroutine returns the block's own result
            if (!joinBack &&
                state.cause.let {
                    it is TimeoutCancellationException &&
                            it.coroutine === this
                }) {
                // Example: with joinBack false, a TimeoutCancellationException raised for this
                // coroutine yields the block's own result, or its own exception if it failed. A
                // timeout raised for another coroutine is thrown below.
                if (result is ExceptionHolder) throw result.cause
                else return result
            }
            throw state.cause
        } else {
            // Return the final result for the user
            return state.unwrap()
        }
    }

    /**
     * Serialises objectInit with a new Gson for the given type. Any failure yields "{}" and is
     * logged at debug level, only when objectInit is non-null and CommonUtils allows DEBUG.
     */
    fun toJson(objectInit: Any?, typeInit: Type): String {
        return try {
            Gson().toJson(objectInit, typeInit)
        } catch (e: Throwable) {
            objectInit?.let {
                objectInit.javaClass.simpleName.run {
                    if (CommonUtils.isLogEnabled(Log.DEBUG)) {
                        // The object's simple class name is the log tag, with "???" when that name
                        // is blank.
                        Log.d(takeIf(CharSequence::isNotBlank) ?: "???", "$e")
                    }
                }
            }
            "{}"
        }
    }

}

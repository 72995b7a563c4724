package unnamed

import kotlin.jvm.internal.Ref

// Forwards values downstream and records any exception thrown there before rethrowing it.
class ExceptionCapturingEmitter(
    val delegate: FlowCollector<Any?>,
    val capturedError: Ref.ObjectRef<Throwable?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        try {
            delegate.emit(value)
        } catch (exception: Throwable) {
            // Stored before the rethrow so whoever holds capturedError can still see the
            // downstream exception after it propagates.
            capturedError.element = exception
            throw exception
        }
    }
}

/*
 * Delivers a stored outcome to an observer when run: a success value goes to onSuccess and a
 * failure error goes to onError.
 */
package unnamed;

public final class ResultCallbackAdapter implements Task {
    public final ResultObserver callback;
    public final Outcome result;

    public ResultCallbackAdapter(ResultObserver callback, Outcome dataSourceResult) {
        this.callback = callback;
        this.result = dataSourceResult;
    }

    @Override
    public final void run() {
        if (this.result instanceof SuccessOutcome) {
            this.callback.onSuccess(((SuccessOutcome) this.result).value);
        } else if (this.result instanceof FailureOutcome) {
            this.callback.onError(((FailureOutcome) this.result).error);
        } else {
            // Any other Outcome subtype is treated as impossible and handed to
            // Failures.unreachable.
            Failures.unreachable();
        }
    }
}

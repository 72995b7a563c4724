/*
 * Routes one stored image result to a callback: a SuccessResult passes its value to onSuccess, an
 * ErrorResult2 passes its cause to onError, and any other result goes to
 * AssertUtil.throwNoWhenBranchMatched.
 */
package unnamed;

public final class ResultDispatcher implements ResultCallback {
    public final ViewDrawableHolder callback;
    public final ImageResult result;

    public ResultDispatcher(ViewDrawableHolder callback, ImageResult result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void dispatch() {
        ImageResult imageResult = this.result;
        if (imageResult instanceof SuccessResult) {
            this.callback.onSuccess(((SuccessResult) imageResult).value);
        } else if (imageResult instanceof ErrorResult2) {
            this.callback.onError(((ErrorResult2) imageResult).cause);
        } else {
            AssertUtil.throwNoWhenBranchMatched();
        }
    }
}

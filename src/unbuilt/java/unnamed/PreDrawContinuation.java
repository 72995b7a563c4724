/*
 * Waits on pre-draw callbacks until the view holder reports a size. It then unregisters itself and
 * resumes the continuation with that size exactly once.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class PreDrawContinuation implements ViewTreeObserver.OnPreDrawListener {
    /**
     * Guards against resuming twice if onPreDraw fires again before the removal takes effect.
     */
    public boolean resumed;
    public final ViewHolder viewHolder;
    public final Continuation continuation;
    public final ViewTreeObserver viewTreeObserver;

    public PreDrawContinuation(ViewHolder viewHolder,
                               ViewTreeObserver viewTreeObserver, Continuation continuation) {
        this.viewHolder = viewHolder;
        this.viewTreeObserver = viewTreeObserver;
        this.continuation = continuation;
    }

    @Override
    public final boolean onPreDraw() {
        ViewSize size = this.viewHolder.getSize();
        if (size != null) {
            ViewHolder viewHolder = this.viewHolder;
            ViewTreeObserver viewTreeObserver = this.viewTreeObserver;
            // An observer that is no longer alive cannot remove listeners, so the view's current
            // observer is asked instead.
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.removeOnPreDrawListener(this);
            } else {
                viewHolder.view.getViewTreeObserver().removeOnPreDrawListener(this);
            }
            if (!this.resumed) {
                this.resumed = true;
                this.continuation.resumeWith(size);
            }
        }
        // Returns true whether or not a size was found, so the pending draw is never cancelled.
        return true;
    }
}

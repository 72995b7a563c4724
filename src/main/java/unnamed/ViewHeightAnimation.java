/*
 * Animates a view's layout height between zero and baseHeight: mode 0 collapses the view and any
 * other mode expands it. Each frame writes a height derived from the interpolated time into the
 * view's existing layout params and then requests a layout. On the final frame a collapsing view
 * is set to GONE, and an expanding view switches to a content-sized height.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class ViewHeightAnimation extends Animation {
    public final int baseHeight;
    public final int mode;
    public final View view;

    public ViewHeightAnimation(View view, int baseHeight, int mode) {
        this.mode = mode;
        this.view = view;
        this.baseHeight = baseHeight;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        int newHeight;

        int mode = this.mode;
        View view = this.view;
        int baseHeight = this.baseHeight;
        switch (mode) {
            case 0: {
                if (interpolatedTime == 1.0f) {
                    // The last collapse frame hides the view instead of setting height 0, so the
                    // layout params keep the height written on the previous frame.
                    view.setVisibility(View.GONE);
                    return;
                } else {
                    // Collapse height shrinks linearly, and the cast truncates the product before
                    // subtracting: baseHeight 200 at time 0.25 gives 200 - 50 = 150.
                    view.getLayoutParams().height = baseHeight - ((int) (baseHeight * interpolatedTime));
                    view.requestLayout();
                }
                return;
            }
            default: {
                if (interpolatedTime == 1.0f) {
                    // The final height follows the content instead of staying at baseHeight.
                    newHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    // Expanding with baseHeight 200 at time 0.5 gives a height of 100.
                    newHeight = (int) (baseHeight * interpolatedTime);
                }
                view.getLayoutParams().height = newHeight;
                view.requestLayout();
                break;
            }
        }
    }

    @Override
    public final boolean willChangeBounds() {
        // Every mode reports that the animation changes the view's bounds.
        switch (this.mode) {
            case 0: {
                return true;
            }
            default: {
                return true;
            }
        }
    }
}

/*
 * Reacts to each animation frame in one of five ways chosen by tag, casting target and payload to
 * the types that branch needs. The branches lift an app bar's elevation and notify its listeners,
 * redraw a wavy progress drawable, set bounds from a rect, fade a shape drawable's interpolation
 * on a view, or hand the frame to a view property listener. The fields are final, so one instance
 * always runs the same branch.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorUpdateListener;
import androidx.dynamicanimation.animation.FloatPropertyCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.ExpandCollapseAnimationHelper;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.progressindicator.BaseProgressIndicatorSpec;
import com.google.android.material.progressindicator.DeterminateDrawable;
import com.google.android.material.shape.MaterialShapeDrawable;

import java.util.ArrayList;
import java.util.Iterator;

public final class SwitchAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int tag;
    public final Object target;
    public final Object payload;

    public SwitchAnimatorListener(int tag, Object target, Object payload) {
        this.tag = tag;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Builds the tag 3 listener, so the drawable is always the payload and the view always the
     * target.
     */
    public SwitchAnimatorListener(View target, MaterialShapeDrawable background) {
        this.tag = 3;
        this.payload = background;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int tag = this.tag;
        Object payload = this.payload;
        Object target = this.target;
        switch (tag) {
            case 0: {
                AppBarLayout appBarLayout = (AppBarLayout) target;
                MaterialShapeDrawable shapeDrawable = (MaterialShapeDrawable) payload;
                int i = AppBarLayout.M;
                // The animated value must be a Float or the cast fails. The same value sets the
                // elevation of both drawables and goes to every listener.
                float floatValue = (Float) animation.getAnimatedValue();
                shapeDrawable.setElevation(floatValue);
                Drawable drawable = appBarLayout.I;
                // Only a MaterialShapeDrawable in that slot gets the elevation; any other
                // drawable, or null, is left alone.
                if (drawable instanceof MaterialShapeDrawable) {
                    ((MaterialShapeDrawable) drawable).setElevation(floatValue);
                }
                // The tint color is read again for each listener, after the elevation was set
                // above, so listeners see the tint for the new elevation.
                Iterator<AppBarLayout.LiftOnScrollListener> it = ((ArrayList<AppBarLayout.LiftOnScrollListener>) appBarLayout.C).iterator();
                while (it.hasNext()) {
                    AppBarLayout.LiftOnScrollListener next = it.next();
                    int resolvedTintColor = shapeDrawable.getResolvedTintColor();
                    next.onUpdate(floatValue, resolvedTintColor);
                }
                Iterator progressIterator = appBarLayout.D.iterator();
                // Each progress listener also gets floatValue divided by appBarLayout.K; for
                // example, 4 divided by 8 gives 0.5.
                while (progressIterator.hasNext()) {
                    ((AppBarLayout.LiftOnScrollProgressListener) progressIterator.next())
                            .onUpdate(floatValue, shapeDrawable.getResolvedTintColor(), floatValue / appBarLayout.K);
                }
                return;
            }
            case 1: {
                final DeterminateDrawable determinateDrawable = (DeterminateDrawable) target;
                BaseProgressIndicatorSpec baseProgressIndicatorSpec = (BaseProgressIndicatorSpec) payload;
                FloatPropertyCompat floatPropertyCompat = DeterminateDrawable.I;
                // Redraws only when the spec has the wavy effect, the wave speed is nonzero and
                // the drawable is visible, so a still or hidden drawable is not invalidated on
                // every frame.
                if (baseProgressIndicatorSpec.hasWavyEffect(true) && baseProgressIndicatorSpec.waveSpeed != 0 && determinateDrawable.isVisible()) {
                    determinateDrawable.invalidateSelf();
                }
                return;
            }
            case 2: {
                ExpandCollapseAnimationHelper expandCollapseAnimationHelper = (ExpandCollapseAnimationHelper) target;
                Rect rect = (Rect) payload;
                // The same rect is applied on every frame; this branch ignores the animator's
                // value and fraction.
                ViewUtils.setBoundsFromRect(expandCollapseAnimationHelper.b, rect);
                return;
            }
            case 3: {
                MaterialShapeDrawable materialShapeDrawable = (MaterialShapeDrawable) payload;
                View view = (View) target;
                // Interpolation runs opposite to the fraction: 0 gives 1, 0.25 gives 0.75 and 1
                // gives 0.
                materialShapeDrawable.setInterpolation(1.0f - animation.getAnimatedFraction());
                view.setBackground(materialShapeDrawable);
                view.setAlpha(1.0f);
                return;
            }
            default:
                // Any tag other than 0 to 3 lands here, with the roles swapped from case 3: target
                // is the update listener and payload is the view.
                ViewPropertyAnimatorCompat.a((ViewPropertyAnimatorUpdateListener) target, (View) payload, animation);
                return;
        }
    }
}

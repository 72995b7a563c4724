/*
 * Keeps a fling from pressing on against the app bar once the bar sits at its fully expanded or
 * fully collapsed offset. Both nested-scroll callbacks first let the base AppBarLayout behavior
 * move the bar. They then pass the vertical delta to one shared check, so the check sees the
 * offset after this step's movement. Finger drags pass through unchanged; only non-touch scrolling
 * is cut short.
 */
package com.norlebex.classes;

import android.content.Context;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior
{
    public FixAppBarLayoutBehavior() {
        super();
    }

    /**
     * CoordinatorLayout calls this constructor when the behavior is named in a layout attribute,
     * so it must stay public with this signature.
     */
    public FixAppBarLayoutBehavior(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedScroll(final CoordinatorLayout coordinatorLayout,
                               final AppBarLayout child,
                               final View target,
                               final int dxConsumed,
                               final int dyConsumed,
                               final int dxUnconsumed,
                               final int dyUnconsumed,
                               final int type,
                               final int[] consumed)
    {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
        // Uses the unconsumed part of the scroll, the amount the scrolling child could not take
        // itself after the bar moved.
        handleScrollEdge(dyUnconsumed, child, target, type);
    }

    @Override
    public void onNestedPreScroll(final CoordinatorLayout coordinatorLayout,
                                  final AppBarLayout child,
                                  final View target,
                                  final int dx,
                                  final int dy,
                                  final int[] consumed,
                                  final int type)
    {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        // Here the full requested delta is checked, before the scrolling child has consumed any of
        // it.
        handleScrollEdge(dy, child, target, type);
    }

    // Stops a fling once the app bar has reached its fully expanded or fully collapsed edge
    private void handleScrollEdge(final int dy, final AppBarLayout child, final View target, final int type) {
        if (type == ViewCompat.TYPE_NON_TOUCH)
        {
            final int offset = getTopAndBottomOffset();
            // An offset of 0 means fully expanded and minus the total scroll range means fully
            // collapsed. With a range of 200, a positive dy at offset -200 stops the fling, while
            // the same dy at -150 lets it continue.
            if ( (dy < 0 && offset == 0) || (dy > 0 && offset == -child.getTotalScrollRange()) )
            {
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
            }
        }
    }
    
}

/*
 * Reacts to a view's layout change in one of two ways chosen by kind. Kind 0 posts a
 * DelayedRunnable for the carousel manager onto the view's message queue, but only when width or
 * height changed. Any other kind sets the badge bounds when the badge is visible and then fits the
 * icon to the laid-out view's size plus the margins from B's layout params.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.badge.BadgeUtils;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.navigation.NavigationBarItemView;

public final class ItemLayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public ItemLayoutChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View$OnLayoutChangeListener
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0:
                CarouselLayoutManager manager = (CarouselLayoutManager) this.target;
                int width = right - left;
                int height = bottom - top;
                int oldWidth = oldRight - oldLeft;
                int oldHeight = oldBottom - oldTop;
                // A move that keeps the size posts nothing; for example, left going from 0 to 10
                // with right going from 100 to 110 keeps width 100.
                if (width != oldWidth || height != oldHeight) {
                    v.post(new DelayedRunnable(manager, 6));
                    return;
                }
                return;
            default:
                NavigationBarItemView itemView = (NavigationBarItemView) this.target;
                View icon = itemView.C;
                View badge = itemView.E;
                // Visibility 0 is View.VISIBLE, so bounds are set only for a visible badge and
                // only when l0 is non-null.
                if (badge.getVisibility() == 0 && itemView.l0 != null) {
                    BadgeUtils.setBadgeDrawableBounds(itemView.l0, badge, null);
                }
                FrameLayout.LayoutParams billboardLayoutParams = (FrameLayout.LayoutParams) itemView.B.getLayoutParams();
                int billboardWidth = right - left;
                int billboardHeight = bottom - top;
                // Example: a 40 by 24 view with 4 px left and right margins and 2 px top and
                // bottom margins gives an auto width of 48 and an auto height of 28.
                int billboardAutoWidth = (billboardLayoutParams.rightMargin + billboardLayoutParams.leftMargin) + billboardWidth;
                int billboardAutoHeight = (billboardLayoutParams.topMargin + billboardLayoutParams.bottomMargin) + billboardHeight;
                // Icon sizing applies only when m0 is 1 and g0 is -2; otherwise the method returns
                // without touching the icon.
                if (itemView.m0 == 1 && itemView.g0 == -2) {
                    boolean shouldUpdateLayoutParams = false;
                    FrameLayout.LayoutParams iconLayoutParams = (FrameLayout.LayoutParams) icon.getLayoutParams();
                    if (itemView.g0 == -2 && icon.getMeasuredWidth() != billboardAutoWidth) {
                        shouldUpdateLayoutParams = true;
                        // The width is at least the auto width, else the smaller of e0 and the
                        // item's measured width less twice j0; with auto width 48, e0 60 and room
                        // 50, the icon gets width 50.
                        iconLayoutParams.width = Math.max(billboardAutoWidth, Math.min(itemView.e0, itemView.getMeasuredWidth() - (itemView.j0 * 2)));
                    }
                    // Height only grows: an icon already at least as tall as the auto height keeps
                    // its height.
                    if (icon.getMeasuredHeight() < billboardAutoHeight) {
                        iconLayoutParams.height = billboardAutoHeight;
                        shouldUpdateLayoutParams = true;
                    }
                    // setLayoutParams runs only when a size changed, so an unchanged icon does not
                    // request another layout.
                    if (shouldUpdateLayoutParams) {
                        icon.setLayoutParams(iconLayoutParams);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}

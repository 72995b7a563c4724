/*
 * Deferred step that moves a list item's q view to the position for the swipe state and gravity
 * captured at construction. When run, it either hands the move to the layout's animated path, or
 * snaps the view there at once. After a snap it calls the layout's m with the new offset and its h
 * with the state and gravity.
 */
package unnamed;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.listitem.ListItemLayout;

public final class ListItemDragRunnable implements Runnable {
    public final ListItemLayout layout;
    public final boolean animate;
    public final int swipeState;
    public final int gravity;

    public ListItemDragRunnable(ListItemLayout listItemLayout, boolean animate, int swipeState, int gravity) {
        this.layout = listItemLayout;
        this.animate = animate;
        this.swipeState = swipeState;
        this.gravity = gravity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ListItemLayout listItemLayout = this.layout;
        boolean animate = this.animate;
        int swipeState = this.swipeState;
        int gravity = this.gravity;
        if (animate) {
            listItemLayout.i(listItemLayout.q, swipeState, gravity);
            return;
        }
        // Snap immediately: stop any running drag and move the view in place.
        ViewDragHelper viewDragHelper = listItemLayout.m;
        if (viewDragHelper != null) {
            viewDragHelper.abort();
        }
        int offset = listItemLayout.c(swipeState, gravity);
        View view = listItemLayout.q;
        // The shift is the gap from the current left edge, so the view lands exactly on offset: a
        // left edge of 30 and an offset of 100 shift it by 70.
        view.offsetLeftAndRight(offset - view.getLeft());
        listItemLayout.m(offset);
        listItemLayout.h(swipeState, gravity);
    }
}

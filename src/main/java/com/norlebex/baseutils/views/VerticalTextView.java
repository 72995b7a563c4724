/*
 * TextView that draws its text turned a quarter turn. It measures with width and height swapped
 * and paints its layout onto a rotated canvas. The turn direction is fixed at construction from
 * the vertical gravity.
 */
package com.norlebex.baseutils.views;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public final class VerticalTextView extends AppCompatTextView {

    public final boolean rotatedClockwise;

    public VerticalTextView(Context context) {
        this(context, null, 6);
    }

    public VerticalTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4);
    }

    public VerticalTextView(Context context, AttributeSet attributeSet, int mask) {
        // Bit 2 of mask drops the attributes. The one-argument constructor passes 6, so none are
        // used; the two-argument one passes 4, so they are kept.
        super(context, (mask & 2) != 0 ? null : attributeSet, 0);
        // Bottom-aligned text is drawn counter-clockwise and re-anchored to the top.
        boolean clockwise = false;
        if (!Gravity.isVertical(super.getGravity()) || (super.getGravity() & Gravity.VERTICAL_GRAVITY_MASK) != Gravity.BOTTOM) {
            clockwise = true;
        }
        this.rotatedClockwise = clockwise;
        // For example, BOTTOM|RIGHT becomes RIGHT|TOP. This is applied only when turning
        // counter-clockwise.
        int topGravity = super.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK | Gravity.TOP;
        if (!clockwise) {
            setGravity(topGravity);
        }
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        canvas.save();
        if (this.rotatedClockwise) {
            // Maps text point (x, y) to (width - y, x), so lines run downward with their top
            // toward the right edge.
            canvas.translate(getWidth(), 0.0f);
            canvas.rotate(90.0f);
        } else {
            canvas.translate(0.0f, getHeight());
            canvas.rotate(-90.0f);
        }
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        // super.onDraw is not called, so the paint's color and state must be set here before the
        // layout is drawn directly.
        getPaint().setColor(getCurrentTextColor());
        getPaint().drawableState = getDrawableState();
        Layout layout = super.getLayout();
        if (layout != null) {
            layout.draw(canvas);
        }
        canvas.restore();
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Text measured as 200 by 40 under the swapped specs yields a view 40 wide and 200 tall.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }
}

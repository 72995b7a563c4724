/*
 * Draws a ruler of eleven evenly spaced white vertical ticks across the view's width, with ticks
 * 0, 5 and 10 bold and full height and the rest thinner and shorter. Lengths are given in dp and
 * converted to pixels at construction, and each paint is built lazily the first time a tick of its
 * kind is drawn.
 */
package com.melviria.displaytester.tests.tabs.basics.burnindetection;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.DensityUtils;

public final class RulerView extends View {
    /**
     * Total amount a normal tick is shortened, taken half from the top and half from the bottom.
     */
    public final float normalTickLength;
    public final float normalStrokeWidth;
    public final float boldStrokeWidth;
    public final Lazy<Paint> normalPaint;
    public final Lazy<Paint> boldPaint;

    public RulerView(Context context) {
        super(context);
        this.normalTickLength = DensityUtils.dpToPx(5.0f);
        this.normalStrokeWidth = DensityUtils.dpToPx(1.0f);
        this.boldStrokeWidth = DensityUtils.dpToPx(1.5f);
        this.normalPaint = LazyKt.lazy(() -> tickPaint(this.normalStrokeWidth));
        this.boldPaint = LazyKt.lazy(() -> tickPaint(this.boldStrokeWidth));
    }

    /**
     * The two-argument constructor is the one layout inflation uses; it sets the same values as
     * the one above.
     */
    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.normalTickLength = DensityUtils.dpToPx(5.0f);
        this.normalStrokeWidth = DensityUtils.dpToPx(1.0f);
        this.boldStrokeWidth = DensityUtils.dpToPx(1.5f);
        this.normalPaint = LazyKt.lazy(() -> tickPaint(this.normalStrokeWidth));
        this.boldPaint = LazyKt.lazy(() -> tickPaint(this.boldStrokeWidth));
    }

    /** White ticks of the given width. */
    private static Paint tickPaint(float strokeWidth) {
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(strokeWidth);
        return paint;
    }

    private final Paint getPaintBold() {
        return this.boldPaint.getValue();
    }

    private final Paint getPaintNormal() {
        return this.normalPaint.getValue();
    }

    // Bold ticks span the full height, normal ones are inset at both ends.
    public final void drawTick(Canvas canvas, float x, boolean bold) {
        float inset;
        Paint paint = bold ? getPaintBold() : getPaintNormal();
        // Shifting by half the stroke puts the line's left edge at x, so the tick at x = 0 is
        // drawn whole rather than half clipped.
        float halfStroke = paint.getStrokeWidth() / 2.0f;
        if (bold) {
            inset = 0.0f;
        } else {
            inset = this.normalTickLength;
        }
        float lineX = x + halfStroke;
        float halfInset = inset / 2.0f;
        canvas.drawLine(lineX, halfInset, lineX, getHeight() - halfInset, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The bold stroke width is subtracted so the last tick ends at the right edge: if the view
        // is 1000 px wide and the bold stroke 3 px, spacing is 99.7 and tick 10 sits at 997,
        // covering 997 to 1000.
        float tickSpacing = (getWidth() - this.boldStrokeWidth) / 10.0f;
        float x = 0.0f;
        int tick = 0;
        while (true) {
            // Ticks 0, 5 and 10 mark the ends and the middle.
            if (tick != 0 && tick != 5 && tick != 10) {
                drawTick(canvas, x, false);
            } else {
                drawTick(canvas, x, true);
            }
            x += tickSpacing;
            // The loop returns after drawing tick 10, so ticks 0 through 10 are drawn: eleven in
            // all.
            if (tick != 10) {
                tick++;
            } else {
                return;
            }
        }
    }
}

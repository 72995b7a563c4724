package com.melviria.displaytester.tests.tabs.basics.burnindetection;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import unnamed.Dimens;
import unnamed.LazyValue;
import unnamed.RulerPaintFactory;

public final class RulerView extends View {
    public final float normalTickLength;
    public final float normalStrokeWidth;
    public final float boldStrokeWidth;
    public final LazyValue normalPaint;
    public final LazyValue boldPaint;

    public RulerView(Context context) {
        super(context);
        this.normalTickLength = Dimens.dp(5.0f);
        this.normalStrokeWidth = Dimens.dp(1.0f);
        this.boldStrokeWidth = Dimens.dp(1.5f);
        RulerPaintFactory rulerPaintFactory = new RulerPaintFactory(this, (byte) 0);
        this.normalPaint = new LazyValue(rulerPaintFactory);
        RulerPaintFactory rulerPaintFactory2 = new RulerPaintFactory(this, (byte) 1);
        this.boldPaint = new LazyValue(rulerPaintFactory2);
    }

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.normalTickLength = Dimens.dp(5.0f);
        this.normalStrokeWidth = Dimens.dp(1.0f);
        this.boldStrokeWidth = Dimens.dp(1.5f);
        RulerPaintFactory rulerPaintFactory = new RulerPaintFactory(this, (byte) 0);
        this.normalPaint = new LazyValue(rulerPaintFactory);
        RulerPaintFactory rulerPaintFactory2 = new RulerPaintFactory(this, (byte) 1);
        this.boldPaint = new LazyValue(rulerPaintFactory2);
    }

    private final Paint getPaintBold() {
        return (Paint) this.boldPaint.getValue();
    }

    private final Paint getPaintNormal() {
        return (Paint) this.normalPaint.getValue();
    }

    // Bold ticks span the full height, normal ones are inset at both ends.
    public final void drawTick(Canvas canvas, float x, boolean bold) {
        float inset;
        // Bold ticks are drawn with the bold paint, normal ticks with the normal paint.
        Paint paintNormal = bold ? getPaintBold() : getPaintNormal();
        float strokeWidth = paintNormal.getStrokeWidth() / 2.0f;
        if (bold) {
            inset = 0.0f;
        } else {
            inset = this.normalTickLength;
        }
        // Shifting by half the stroke puts the stroke's left edge at x, so the first tick is not
        // clipped at the view edge.
        float lineX = x + strokeWidth;
        float halfInset = inset / 2.0f;
        canvas.drawLine(lineX, halfInset, lineX, getHeight() - halfInset, paintNormal);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Eleven ticks split ten equal gaps, and the bold stroke width is reserved so the last
        // tick stays inside the view. For example, width 101 px with a 1 px bold stroke gives
        // spacing 10 and a final line spanning 100..101.
        float tickSpacing = (getWidth() - this.boldStrokeWidth) / 10.0f;
        float x = 0.0f;
        int tick = 0;
        while (true) {
            // Ticks 0, 5 and 10 (both ends and the middle) are bold.
            if (tick != 0 && tick != 5 && tick != 10) {
                drawTick(canvas, x, false);
            } else {
                drawTick(canvas, x, true);
            }
            x += tickSpacing;
            if (tick != 10) {
                tick++;
            } else {
                return;
            }
        }
    }
}

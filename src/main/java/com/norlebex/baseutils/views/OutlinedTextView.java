/*
 * Draws TextView text with a colored outline or a glow, chosen by shadowMode and styled by a
 * stroke color and width from XML attributes or setters. For the outline, drawOutlined runs the
 * normal text drawing twice: first with the paint in stroke style and the stroke color, then in
 * fill style with the saved text colors, so the fill lands on top of the stroke. For the glow, a
 * shadow layer in the stroke color is set and the normal drawing is repeated.
 */
package com.norlebex.baseutils.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.melviria.displaytester.R;

public class OutlinedTextView extends AppCompatTextView {

    /**
     * One density-independent pixel in pixels, from the system display density. At density 2.0
     * this is 2px. It is computed once, when the class loads.
     */
    public static final float defaultStrokeSize = Resources.getSystem().getDisplayMetrics().density * 1.0F;
    /**
     * Used when no stroke color attribute is set.
     */
    public int strokeColor = Color.BLACK;
    public float strokeSize;
    /**
     * 0, 2 and any unknown value draw the outline, 1 draws the glow, and 3 draws plain text.
     */
    public int shadowMode;

    public OutlinedTextView(Context context) {
        this(context, null);
    }

    public OutlinedTextView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.textViewStyle);
        this.strokeSize = defaultStrokeSize;
        this.shadowMode = 0;
        if (attrs != null) {
            // Each attribute falls back to the defaults above.
            TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.OutlinedTextView, 0, 0);
            try {
                this.strokeColor = ta.getColor(R.styleable.OutlinedTextView_outlineStrokeColor, Color.BLACK);
                this.strokeSize = ta.getDimension(R.styleable.OutlinedTextView_outlineStrokeSize, defaultStrokeSize);
                this.shadowMode = ta.getInt(R.styleable.OutlinedTextView_outlineShadowMode, 0);
            } finally {
                ta.recycle();
            }
        }
    }

    public final void drawOutlined(Canvas canvas) {
        // Clears a shadow left by the glow mode so it is not drawn under the outline.
        super.setShadowLayer(0f, 0f, 0f, 0);
        // Color and join are saved so the fill pass and later draws use the view's own values
        // again.
        ColorStateList textColor = getTextColors();
        Paint.Join join = getPaint().getStrokeJoin();
        // A width of 0.01px or less skips the stroke pass and leaves only the fill.
        if (this.strokeSize > .01f) {
            setTextColor(this.strokeColor);
            getPaint().setStrokeJoin(Paint.Join.ROUND);
            getPaint().setStrokeWidth(this.strokeSize);
            getPaint().setStyle(Paint.Style.STROKE);
            super.onDraw(canvas);
        }
        setTextColor(textColor);
        getPaint().setStrokeJoin(join);
        getPaint().setStrokeWidth(0f);
        getPaint().setStyle(Paint.Style.FILL);
        super.onDraw(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        int mode = this.shadowMode;
        if (3 == mode) {
            super.onDraw(canvas);
        } else if (1 == mode) {
            super.setShadowLayer(this.strokeSize, 0f, 0f, this.strokeColor);
            // Repeated passes strengthen the glow.
            for (int pass = 0; pass < 5; pass++) {
                super.onDraw(canvas);
            }
        } else if (2 == mode) {
            drawOutlined(canvas);
        } else {
            drawOutlined(canvas);
        }
    }

    public void setStrokeColor(int color) {
        this.strokeColor = color;
        invalidate();
    }

    public void setStrokeSize(float size) {
        this.strokeSize = size;
        invalidate();
    }
}

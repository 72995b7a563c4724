/*
 * Image view that recolors its drawable from a ColorStateList. It picks the color matching the
 * current drawable state and applies it with SRC_IN, which keeps the image's alpha and replaces
 * its colors.
 */
package com.norlebex.baseutils.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.melviria.displaytester.R;

public class TintedImageView extends AppCompatImageView {

    public ColorStateList tintList;

    public TintedImageView(Context context) {
        super(context);
    }

    public TintedImageView(Context context, AttributeSet attrs) {
        // Only the tint is stored here. The color filter is applied at the next drawable-state
        // change.
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TintedViews, 0, 0);
        setTintInternal(ta.getColorStateList(R.styleable.TintedViews_tint));
        ta.recycle();
    }

    private void setTintInternal(ColorStateList tint) {
        this.tintList = tint;
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        ColorStateList tint = this.tintList;
        if (tint != null) {
            // A state with no matching entry resolves to 0, which is fully transparent.
            int color = tint.getColorForState(getDrawableState(), 0);
            setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    public void setTintColor(ColorStateList tintColor) {
        // The same reference skips all work. A null tint is stored, but the old color filter stays
        // in place.
        if (this.tintList != tintColor) {
            setTintInternal(tintColor);
            ColorStateList tint = this.tintList;
            if (tint != null) {
                int color = tint.getColorForState(getDrawableState(), 0);
                setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        }
    }
}

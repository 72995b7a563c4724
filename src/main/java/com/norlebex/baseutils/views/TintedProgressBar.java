/*
 * Progress bar that tints both its indeterminate and its progress drawable with one color. The
 * color comes from a ColorStateList, resolved for the bar's drawable state at the moment the tint
 * is set. Both constructors read the tint attribute and pass it to setTintColor. That method
 * applies a SRC_IN color filter through the blend-mode API on Android 10 and later, and through
 * the PorterDuff form before that.
 */
package com.norlebex.baseutils.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.melviria.displaytester.R;

public class TintedProgressBar extends ProgressBar {

    public ColorStateList tintList;

    public TintedProgressBar(Context context) {
        super(context);
        // With null attributes, only theme and default values for the tint are read.
        TypedArray ta = context.obtainStyledAttributes(null, R.styleable.TintedViews, 0, 0);
        setTintColor(ta.getColorStateList(R.styleable.TintedViews_tint));
        ta.recycle();
    }

    public TintedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TintedViews, 0, 0);
        setTintColor(ta.getColorStateList(R.styleable.TintedViews_tint));
        ta.recycle();
    }

    public void setTintColor(ColorStateList tint) {
        // The field starts null, so a null tint at construction changes nothing. Passing the same
        // reference again is also skipped.
        if (this.tintList != tint) {
            this.tintList = tint;
            if (tint != null) {
                // The color is resolved only here, so later state changes do not pick a new one. A
                // state with no match gives 0.
                int color = tint.getColorForState(getDrawableState(), 0);
                Drawable indeterminateDrawable = getIndeterminateDrawable();
                if (indeterminateDrawable != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        indeterminateDrawable.setColorFilter(new BlendModeColorFilter(color, BlendMode.SRC_IN));
                    } else {
                        indeterminateDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
                    }
                }
                Drawable progressDrawable = getProgressDrawable();
                if (progressDrawable != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        progressDrawable.setColorFilter(new BlendModeColorFilter(color, BlendMode.SRC_IN));
                    } else {
                        progressDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
                    }
                }
            }
        }
    }
}

/*
 * Sizes an image view so its height follows the drawable's aspect ratio at whatever width the
 * parent offers, collapsing to zero when no drawable is set and deferring to the standard
 * ImageView measuring if that calculation throws.
 */
package com.melviria.library.moreapps.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**************************************************************************************************
 *
 * This ImageView keeps its aspect ratio.
 *
 **************************************************************************************************/
public class ScalableImageView extends ImageView {
	private boolean scalingEnabled = true;

	public ScalableImageView(Context context) {
		super(context);
	}

	public ScalableImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ScalableImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		try {
			Drawable drawable = getDrawable();

			if (drawable == null) {
				setMeasuredDimension(0, 0);
			} else {
				int width = View.MeasureSpec.getSize(widthMeasureSpec);
				// Example: a 200x100 drawable offered 400 px of width measures 400x200, while a
				// zero intrinsic width throws ArithmeticException here, which the catch below
				// handles.
				int height = drawable.getIntrinsicHeight() * width / drawable.getIntrinsicWidth();
				setMeasuredDimension(width, height);
			}

		} catch (Exception e) {
			// Fall back to the default measuring
			this.scalingEnabled = false;
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}
}

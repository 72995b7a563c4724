/*
 * Image view that recolors its drawable from a color state list. The list comes from the first
 * styled attribute at inflation or from setTint. Whenever the drawable state changes or a
 * different tint is set, it is resolved against the current state and applied as an SRC_IN color
 * filter.
 */
package com.melviria.displaytester.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import unnamed.AppResources;

public class TintedImageView extends AppCompatImageView {

  private ColorStateList mTint;

  public TintedImageView(Context context) {
    super(context);
  }

  public TintedImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initAttributes(context, attrs, 0);
  }

  public TintedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initAttributes(context, attrs, defStyleAttr);
  }

  private void initAttributes(Context context, AttributeSet attrs, int defStyle) {
    final TypedArray typedArray = context.obtainStyledAttributes(attrs,
        AppResources.styleable.TintedViews, defStyle, 0);

    // Index 0 is the first entry of the styleable array. A null result leaves the tint unset, so
    // updateTint does nothing.
    setTintInternal(typedArray.getColorStateList(0));

    typedArray.recycle();
  }

  @Override
  protected void drawableStateChanged() {
    super.drawableStateChanged();
    updateTint();
  }

  public void setTint(ColorStateList tint) {
    // This compares references, so passing the same list instance again skips the update.
    if (mTint != tint) {
      setTintInternal(tint);
      updateTint();
    }
  }

  private void setTintInternal(ColorStateList tint) {
    mTint = tint;
  }

  private void updateTint() {
    if (mTint != null) {
      final int color = mTint.getColorForState(getDrawableState(), 0);
      // SRC_IN keeps the drawable's alpha shape but replaces its color. A state with no matching
      // entry resolves to 0, which is fully transparent.
      setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
  }
}

/*
 * Covers the screen with a grid of small tiles, each recording the highest touch pressure seen on
 * it as a percentage and a background color band. The activity lays out rows of equally weighted
 * PressureTextView tiles, each about 32 dip, and alternates two palettes in a checkerboard.
 * Touches that the view tree leaves unconsumed reach the activity's onTouchEvent. It maps raw
 * screen coordinates to the first tile whose on-screen rectangle contains them and forwards the
 * event there. Each tile keeps its own maximum, while the two color lists are static and shared by
 * all tiles.
 */
package com.melviria.displaytester.tests;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.melviria.displaytester.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.BaseOverlayActivity;
import unnamed.ColorUtils;
import unnamed.DisplayUtils;

public class TestActivity_TouchPressure extends BaseOverlayActivity {
    public static class PressureTextView extends AppCompatTextView {
        /**
         * Shared by every tile and filled once, by the first tile constructed, using that tile's
         * context; indexes 0 to 3 are the bands for rising pressure.
         */
        @NonNull public static final List<Integer> strongColors = new ArrayList<>();
        @NonNull public static final List<Integer> mutedColors = new ArrayList<>();

        /**
         * Highest pressure seen so far; it only grows, so the tile shows a peak rather than the
         * live value.
         */
        public float pressure = 0;
        public boolean strongPalette = true;

        public PressureTextView(final Context context) {
            super(context);
            initColors(context);
        }

        /**
         * The index must be 0 to 3, matching the four entries initColors puts in each list.
         */
        @ColorInt public final int colorAt(final int index) {
            if (strongPalette) {
                return strongColors.get(index);
            } else {
                return mutedColors.get(index);
            }
        }

        @Override
        public boolean onTouchEvent(final MotionEvent event) {
            final float currentPressure = event.getPressure();
            // Only a new peak updates the label, so lighter later touches leave it as it is.
            if (currentPressure > pressure) {
                pressure = currentPressure;
                updateLabel();
            }
            return false;// we act as a sensor, not to consume any event
        }

        public final void initColors(@NonNull final Context context) {
            // The emptiness checks stop later tiles from refilling the lists, keeping each at four
            // entries.
            if (strongColors.isEmpty()) {
                strongColors.add(ColorUtils.getColor(context, R.color.material_v1_grey_1000));
                strongColors.add(ColorUtils.getColor(context, R.color.material_v1_purple_900));
                strongColors.add(ColorUtils.getColor(context, R.color.material_v1_blue_900));
                strongColors.add(ColorUtils.getColor(context, R.color.material_v1_green_900));
            }
            if (mutedColors.isEmpty()) {
                mutedColors.add(ColorUtils.getColor(context, R.color.material_v1_grey_900));
                mutedColors.add(ColorUtils.getColor(context, R.color.material_v1_purple_800));
                mutedColors.add(ColorUtils.getColor(context, R.color.material_v1_blue_800));
                mutedColors.add(ColorUtils.getColor(context, R.color.material_v1_green_800));
            }
            // Run at construction so a new tile starts with no text and the lowest band's color.
            updateLabel();
        }

        public void setStrongPalette(final boolean strongPalette) {
            this.strongPalette = strongPalette;
            updateBackground();
        }

        public final void updateLabel() {
            // Pressures at or below 0.014 show no text; above that the value is truncated to a
            // whole percent, e.g. 0.456 shows 45%.
            if (pressure > 0.014f) {
                setText(String.format(/*locale*/Locale.getDefault(), "%d%%", (int) (100 * (double) pressure)));
            } else {
                setText("");
            }
            updateBackground();
        }

        public final void updateBackground() {
            int color = -1;
            // Bands: below 0.34 uses color 0, below 0.67 color 1, below 0.91 color 2, otherwise
            // color 3; e.g. a pressure of 0.5 falls in band 1.
            if (pressure < 0.34f) {
                color = colorAt(0);
            } else if (pressure < 0.67f) {
                color = colorAt(1);
            } else if (pressure < 0.91) {
                color = colorAt(2);
            } else {
                color = colorAt(3);
            }
            super.setBackgroundColor(color);
        }
    }

    /**
     * Every tile created, in row-major order; the activity's hit test scans them in this order.
     */
    public final ArrayList<View> pressureViews = new ArrayList<>();
    /**
     * Reused by isPointInView for each touch event instead of allocating new objects.
     */
    public final Rect hitRect = new Rect();
    public final int[] viewLocOnScreen = new int[2];

    @Override
    public boolean isOverlayVisible() {
        return false;
    }

    @Nullable
    @Override
    public TextView getOverlayTextView() {
        return findViewById(R.id.include_overlaytext);
    }

    @NonNull
    public final View createRow(final int pressureViewsPerRow, boolean firstStrong) {
        final LinearLayout row = new LinearLayout(this);
        // Zero height with weight 1 makes all rows share the cradle's height equally; the tiles do
        // the same across each row's width.
        final LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                0
        );
        rowParams.weight = 1;
        row.setLayoutParams(rowParams);
        // firstStrong flips after each tile, so the palettes alternate along the row, and rows
        // that start on alternating values give a checkerboard.
        for (int i = 0; i < pressureViewsPerRow; i++, firstStrong = !firstStrong) {
            final PressureTextView pressureView = new PressureTextView(row.getContext());
            final LinearLayout.LayoutParams viewParams = new LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            viewParams.weight = 1;
            pressureView.setLayoutParams(viewParams);
            // Setting the palette after construction repaints the background, which the
            // constructor painted with the default strong palette.
            pressureView.setStrongPalette(firstStrong);

            pressureView.setGravity(Gravity.CENTER);
            pressureView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9.0f);
            pressureView.setIncludeFontPadding(false);
            pressureView.setTextColor(0x80ffffff);

            row.addView(pressureView);
            pressureViews.add(pressureView);
        }
        return row;
    }

    public final boolean isPointInView(
            @NonNull final View view,
            final int screenX,
            final int screenY
    ) {
        // The drawing rect is in the view's own coordinates; shifting it by the view's screen
        // position lets it be compared with raw event coordinates.
        view.getDrawingRect(hitRect);
        view.getLocationOnScreen(viewLocOnScreen);
        hitRect.offset(viewLocOnScreen[0], viewLocOnScreen[1]);
        return hitRect.contains(screenX, screenY);
    }

    @Override
    public void onFocusStateChanged(final boolean hasFocus) {
        // Losing focus hides the overlay; regaining focus leaves it as it is.
        if (hasFocus) {
            return;
        }
        hideOverlay();
    }

    public final void init() {
        final LinearLayout cradle = findViewById(R.id.cradle);

        final Point size = DisplayUtils.getDisplaySize(this);
        final int screenWidth = size.x;
        final int screenHeight = size.y;

        final float density = DisplayUtils.getDensity(this);

        final int pressureViewSize = 32; // width & height, in DIP

        // Counts round to the nearest whole number of 32 dip tiles: a 1080 px wide screen at
        // density 3 is 360 dip, or 11.25 tiles, so 11 per row.
        final int pressureViewsPerRow = (int) ((((float) screenWidth / density) / pressureViewSize) + 0.5f);
        final int pressureRows = (int) ((((float) screenHeight / density) / pressureViewSize) + 0.5f);

        for (int row = 0; row < pressureRows; row++) {
            // Even rows start with the strong palette and odd rows with the muted one.
            cradle.addView(createRow(pressureViewsPerRow, row % 2 == 0));
        }
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullScreen(true);
        setContentView(R.layout.testactivity_touchpressure);
        // init needs the inflated layout to find the cradle, so it must follow setContentView.
        init();
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // Raw coordinates are screen-based, matching the screen-offset rectangles that
        // isPointInView builds.
        final int mTouchedX = (int) event.getRawX();
        final int mTouchedY = (int) event.getRawY();
        for (final View pictureView : pressureViews) {
            if (isPointInView(pictureView, mTouchedX, mTouchedY)) {
                // Only the first matching tile receives the event; tiles return false, so the
                // activity's own handling still runs afterwards.
                pictureView.dispatchTouchEvent(event);
                break;
            }
        }
        return super.onTouchEvent(event);
    }
}

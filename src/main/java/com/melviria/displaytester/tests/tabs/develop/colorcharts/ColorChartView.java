/*
 * Lays a chart config out as a grid of equal cells with a fixed gap, paints each cell with its
 * entry's colour, and turns a tapped cell into text. setColorChart stores the config and builds
 * the cell rectangles from the current width and height. onSizeChanged rebuilds them whenever the
 * size changes. onDraw and onTouchEvent both use one row-major index i for cellRects and
 * config.getEntry(i). On a tap the view builds a "name  #RRGGBB" string. Through the listener's
 * owning activity, it then cancels the previous pendingJob and launches a ColorCopyTask with that
 * string.
 */
package com.melviria.displaytester.tests.tabs.develop.colorcharts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import unnamed.ActivityBoundCallback;
import unnamed.ColorChartConfig;
import unnamed.ColorCopyTask;
import unnamed.ColorEntry;
import unnamed.DensityUtils;
import unnamed.OnColorTouchedListener;

public final class ColorChartView extends View {
    /**
     * The gap in pixels between cells and around the grid edge, converted once from 2 dp.
     */
    public final float cellGap = DensityUtils.dpToPx(2.0F);
    public final Paint paint = new Paint();
    /**
     * Both onMeasure and onSizeChanged write these, and layoutCells reads them. They are 0 until
     * the first measure.
     */
    public int width;
    public int height;

    /**
     * Holds one Rect per cell in row-major order. setColorChart replaces the list, and layoutCells
     * clears and refills it.
     */
    public ArrayList<Rect> cellRects = new ArrayList<>();
    @Nullable
    public ColorChartConfig config;
    @Nullable
    public OnColorTouchedListener listener;

    public ColorChartView(final Context context) {
        // Mask 6 includes the bit with value 2, so attrs is forced to null. The two-argument
        // constructor passes mask 4, which keeps the attributes.
        this(context, null, 6);
    }

    public ColorChartView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 4);
    }

    // The last argument is a mask of defaulted parameters; bit 2 drops the attributes.
    public ColorChartView(final Context context, final AttributeSet attrs, final int defaultsMask) {
        super(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    public final void setColorChart(@NonNull final ColorChartConfig config) {
        this.config = config;
        // columns*rows is only a capacity hint. If the view has no size yet, layoutCells builds
        // degenerate rectangles here until onSizeChanged recomputes them.
        cellRects = new ArrayList<>(this.config.columns * this.config.rows);
        layoutCells();
        // postInvalidate, unlike invalidate, may be called from a non-UI thread.
        postInvalidate();
    }

    public final void setOnColorTouched(@Nullable final OnColorTouchedListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;

        // Recomputes the cells for the new size. Nothing happens until a chart has been set.
        layoutCells();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the sizes are recorded here; the rectangles are rebuilt only by onSizeChanged or
        // setColorChart.
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
    }

    public final void layoutCells() {
        int cellIndex = 0;
        if (config == null) {
            return;
        }

        final int cols = config.columns;
        final int rows = config.rows;

        // Each cell gets an equal share of the space left after cols+1 gaps. Example: width 614, 6
        // columns and a 2 px gap give (614 - 7*2)/6 = 100, so column 1 starts at (2+100)*1+2 = 104
        // and ends at 204.
        final float cellWidth = (width - (cols + 1) * cellGap) / cols;
        final float cellHeight = (height - (rows + 1) * cellGap) / rows;

        cellRects.clear();
        for (int y = 0; y < rows; y++) {
            final float startY = (cellGap + cellHeight) * y + cellGap;
            final float endY = startY + cellHeight;

            for (int x = 0; x < cols; x++) {
                final float startX = (cellGap + cellWidth) * x + cellGap;
                final float endX = startX + cellWidth;

                // The float edges are truncated to int, so up to a pixel per edge can shift and
                // the last row or column may leave a sliver uncovered.
                cellRects.add(cellIndex++, new Rect((int) startX, (int) startY, (int) endX, (int) endY));
            }
        }
    }

    // Called on refresh
    @Override
    public final void onDraw(@NonNull final Canvas canvas) {
        final ColorChartConfig currentConfig = config;
        if (currentConfig == null) {
            super.onDraw(canvas);
            return;
        }

        final int columns = currentConfig.columns;
        final int rows = currentConfig.rows;

        // The black fill shows through the gaps between cells.
        canvas.drawColor(Color.BLACK);

        // Entry i is paired with rectangle i. This needs cellRects to hold columns*rows
        // rectangles, which layoutCells builds for the same config.
        final int n = columns * rows;
        for (int i = 0; i < n; i++) {
            // Colours are stored as longs. The int cast keeps the low 32 bits as the ARGB value
            // that Paint takes.
            final int color = (int) currentConfig.getEntry(i).color;
            paint.setColor(color);
            canvas.drawRect(cellRects.get(i), paint);
        }
    }

    @SuppressLint({ "ClickableViewAccessibility", "SetTextI18n" })
    @Override
    public final boolean onTouchEvent(@NonNull final MotionEvent e) {
        // Events are consumed while no cells exist, so no hit test runs.
        if (cellRects.size() == 0) {
            return true;
        }

        switch (e.getAction()) {
            case MotionEvent.ACTION_UP:
                ColorChartConfig currentConfig = config;
                if (currentConfig != null) {
                    // Coordinates are truncated to whole pixels. Rect.contains counts left and top
                    // as inside and right and bottom as outside.
                    final long x = (int) e.getX();
                    final long y = (int) e.getY();

                    final int size = cellRects.size();
                    for (int i = 0; i < size; i++) {
                        final Rect cellRect = cellRects.get(i);

                        if (cellRect.contains((int) x, (int) y)) {
                            final ColorEntry cell = currentConfig.getEntry(i);

                            String hexColor = "";
                            String colorName = cell.name;

                            // Two spaces separate a non-empty name from the code, and an empty
                            // name gives only the code.
                            if (colorName.length() > 0) {
                                colorName += "  ";
                            }

                            final int color = (int) cell.color;
                            hexColor = hexColor.concat("#");
                            // Only red, green and blue are printed; alpha is dropped. Example:
                            // Color.WHITE (-1) gives #FFFFFF, so the text is "Color.WHITE
                            // #FFFFFF".
                            hexColor = hexColor.concat(String.format("%02X", (color & 0xff0000) >> 16 & 0xff));
                            hexColor = hexColor.concat(String.format("%02X", (color & 0xff00) >> 8 & 0xff));
                            hexColor = hexColor.concat(String.format("%02X", color & 0xff));

                            hexColor = colorName + hexColor;

                            final OnColorTouchedListener currentListener = listener;

                            if (currentListener != null) {
                                // Restart the job that handles the touched color on the owning activity
                                final ColorChartTestActivity activity =
                                        (ColorChartTestActivity) ((ActivityBoundCallback) currentListener).target;
                                final Job previousJob = activity.pendingJob;
                                if (previousJob != null) {
                                    // Cancelling before replacing means pendingJob only ever
                                    // tracks the task for the latest touched colour.
                                    previousJob.cancel(null);
                                }
                                activity.pendingJob = BuildersKt.launch(
                                        LifecycleOwnerKt.getLifecycleScope(activity),
                                        EmptyCoroutineContext.INSTANCE,
                                        CoroutineStart.DEFAULT,
                                        new ColorCopyTask(activity, hexColor, null, (byte) 3)
                                );
                            }

                            // A hit returns false after starting the task. Misses, other actions
                            // and a null config all end at return true.
                            return false;
                        }
                    }
                }
                break;
        }

        return true;
    }
}

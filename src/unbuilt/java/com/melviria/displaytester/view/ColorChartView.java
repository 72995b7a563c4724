/*
 * Draws a color chart as a grid of filled rectangles on a black background and reports which cell
 * the user tapped. The view size comes from onMeasure and onSizeChanged, and the chart comes from
 * setColorChart. Either onSizeChanged or setColorChart calls rebuildCells, which fills cellRects
 * with one rectangle per cell in row-major order. Both onDraw and onTouchEvent rely on that order:
 * index i in cellRects matches colorChart.getCell(i). A tap is turned into a text label and passed
 * to the listener set through setOnColorTouched.
 */
package com.melviria.displaytester.view;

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
import java.util.List;

import unnamed.ColorCell;
import unnamed.ColorChart;
import unnamed.DensityUtils;

public class ColorChartView extends View {
    public interface OnColorTouchedListener {
        void onColorTouched(@NonNull String label);
    }

    @Nullable public OnColorTouchedListener colorTouchedListener;
    @Nullable public ColorChart colorChart;

    public int viewWidth, viewHeight;
    public final Paint cellPaint;
    public final float cellSpacing;
    /**
     * Holds rectangles in row-major order, built by rebuildCells. It is replaced when a new chart
     * is set.
     */
    public List<Rect> cellRects;

    public ColorChartView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorChartView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        colorChart = null;
        colorTouchedListener = null;
        cellPaint = new Paint();
        cellRects = new ArrayList<>();
        cellSpacing = DensityUtils.dpToPx(2f);
    }

    // Lays the chart's cells out as a grid, with cellSpacing around and between them
    public final void rebuildCells() {
        if (colorChart == null) return;

        final int cols = colorChart.getColumnCount();
        final int rows = colorChart.getRowCount();

        // The spacing appears cols + 1 times: once at each edge and once between each pair of
        // cells. For example, with width 400, spacing 2 and 4 columns, each cell is (400 - 10) / 4
        // = 97.5 wide.
        final float cellWidth = ((float) viewWidth - (float) cellSpacing * (cols + 1)) / (float) cols;
        final float cellHeight = ((float) viewHeight - (float) cellSpacing * (rows + 1)) / (float) rows;

        int ix;
        float top, left;
        cellRects.clear();

        int counter = 0;
        for (int row = 0; row < rows; row++) {
            top = cellSpacing + row * (cellSpacing + cellHeight);

            for (int col = 0; col < cols; col++) {
                left = cellSpacing + col * (cellSpacing + cellWidth);
                ix = counter++;

                // Coordinates are truncated to int. In the example above, column 1 starts at 2 +
                // 99.5 = 101.5, so its rectangle begins at 101.
                cellRects.add(ix, new Rect((int) left, (int) top, (int) (left + cellWidth), (int) (top + cellHeight)));
            }
        }
    }

    public final void notifyColorTouched(@NonNull String label) {
        if (colorTouchedListener == null) return;
        colorTouchedListener.onColorTouched(label);
    }

    @Override
    @SuppressLint("DrawAllocation")
    public void onDraw(@NonNull Canvas canvas) {
        if (colorChart == null) {
            super.onDraw(canvas);
            return;
        }

        final int cols = colorChart.getColumnCount();
        final int rows = colorChart.getRowCount();

        canvas.drawColor(Color.BLACK);

        // This assumes cellRects already holds cols * rows entries for the current chart.
        for (int i = 0, len = cols * rows; i < len; i++) {
            cellPaint.setColor(colorChart.getCell(i).getColor());
            canvas.drawRect(cellRects.get(i), cellPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // These values are provisional. onSizeChanged overwrites them with the final size and
        // rebuilds the grid.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        viewWidth = w;
        viewHeight = h;

        rebuildCells();
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent e) {
        if (cellRects == null) return true;
        if (cellRects.size() == 0) return true;
        if (colorChart == null) return true;

        // Every other action returns true so the view keeps receiving the gesture. Without
        // claiming ACTION_DOWN, the ACTION_UP event would never arrive.
        if (e.getAction() != MotionEvent.ACTION_UP) return true;

        final int mX = (int) e.getX();
        final int mY = (int) e.getY();
        final int len = cellRects.size();

        ColorCell cell;
        String lbl;

        for (int i = 0; i < len; i++) {
            // Rect.contains excludes the right and bottom edges, so a tap in a spacing gap matches
            // no cell. In that case the method falls through and returns true.
            if (cellRects.get(i).contains(mX, mY)) {
                cell = colorChart.getCell(i);
                lbl = cell.getName();

                // A non-empty name is joined to the value with two spaces, for example "Red"
                // becomes "Red  " followed by the value. An empty name yields the value alone.
                notifyColorTouched(((lbl.length() > 0) ? (lbl + "  ") : lbl) + cell.getValue());
                return false;
            }
        }

        return true;
    }

    public void setColorChart(@NonNull ColorChart colorChart) {
        this.colorChart = colorChart;

        // The list is sized for the new chart before rebuildCells fills it. postInvalidate then
        // schedules a redraw.
        cellRects = new ArrayList<>(colorChart.getColumnCount() * this.colorChart.getRowCount());

        rebuildCells();
        postInvalidate();
    }

    public void setOnColorTouched(@Nullable OnColorTouchedListener colorTouchedListener) {
        this.colorTouchedListener = colorTouchedListener;
    }
}

/*
 * Runs a touch coverage test that splits the screen into a grid of roughly 20 dip cells, turns
 * each cell green once a finger passes over it and shows the covered percentage in the middle.
 * Grid building waits until the frame layout is measured. The measured size then sets
 * screenHeight, the grid dimensions and the cells array, and only after that is the TouchGridView
 * created and added. The view reads and updates that activity state directly: touches mark cells
 * and raise touchedCount, and drawing reads cells and totalCells. Only one active pointer is
 * followed at a time, and it is handed to another finger when it lifts.
 */
package com.melviria.displaytester.tests;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melviria.displaytester.R;

import java.text.DecimalFormat;

import kotlin.Unit;

import unnamed.DisplayUtils;
import unnamed.ViewAfterMeasuredHelper;
import unnamed.WindowColorModeUtil;

public class TestActivity_TouchScreen extends BaseTestActivity {
    /**
     * One grid cell: its pixel rectangle and whether a tracked touch has landed in it.
     */
    public static class Cell {
        public boolean touched = false;
        @NonNull public final Rect bounds = new Rect();

        /**
         * Arguments come in top, bottom, left, right order, and each edge is rounded to the
         * nearest pixel.
         */
        public Cell(final float top, final float bottom, final float left, final float right) {
            bounds.top = Math.round(top);
            bounds.bottom = Math.round(bottom);
            bounds.left = Math.round(left);
            bounds.right = Math.round(right);
        }

        public boolean containsPoint(final int x, final int y) {
            // Rect.contains includes the left and top edges, excludes the right and bottom, and is
            // false for an empty rect.
            return bounds.contains(x, y);
        }
    }

    /** Touch screen grid view */
    public class TouchGridView extends View {
        /** Touch marker paints */
        public final Paint primaryPaint = new Paint();
        public final Paint secondaryPaint = new Paint();
        public final Paint primaryTouchedPaint = new Paint();
        public final Paint secondaryTouchedPaint = new Paint();

        public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        /**
         * One optional decimal, so 50.0 prints as 50 and 0.142 as 0.1.
         */
        public final DecimalFormat percentFormat = new DecimalFormat("#.#");

        public float touchX;
        public float touchY;
        /**
         * Id of the single pointer whose moves mark cells, or INVALID_POINTER_ID while none is
         * tracked.
         */
        public int pointerId = MotionEvent.INVALID_POINTER_ID;

        public TouchGridView(final Context context) {
            this(context, null, 0);
        }

        public TouchGridView(@Nullable final Context context, final AttributeSet attrs, final int defStyleAttr) {
            super(context, attrs, defStyleAttr);

            primaryPaint.setColor(0xff600000);
            secondaryPaint.setColor(0xff400000);
            primaryTouchedPaint.setColor(0xff009000);
            secondaryTouchedPaint.setColor(0xff207020);

            textPaint.setColor(0x60ffffff);
            textPaint.setStyle(Paint.Style.FILL);
            // screenHeight comes from the activity, which sets it in applySize before the grid
            // builds this view, so the text is 40% of the measured frame height.
            textPaint.setTextSize((int) (screenHeight * 0.4f));
            textPaint.setTextScaleX(1.f);
            textPaint.setTextAlign(Paint.Align.CENTER);
        }

        public final void markCellsAt(final float x, final float y) {
            if (cells == null) {
                return;
            }
            // Coordinates are rounded up to whole pixels before the hit test, e.g. 12.3 becomes
            // 13.
            final int xInt = (int) (Math.ceil(x));
            final int yInt = (int) (Math.ceil(y));
            boolean invalidate = false;
            // Every cell is checked, so a point that lies inside more than one cell's rect marks
            // each of them.
            for (int row = 0; row < rows; row++) {
                for (int col = 0; col < columns; col++) {
                    final Cell cell = cells[col][row];
                    // A cell counts only on its first hit, so touchedCount never exceeds
                    // totalCells.
                    if (!cell.touched && cell.containsPoint(xInt, yInt)) {
                        invalidate = true;
                        cell.touched = true;
                        touchedCount++;
                    }
                }
            }
            // A redraw is posted only when at least one new cell was marked.
            if (invalidate) {
                // cells changed only -> no need to call requestLayout()
                postInvalidate();
            }
        }

        @Override
        public void onDraw(final Canvas canvas) {
            super.onDraw(canvas);
            canvas.drawColor(Color.WHITE);

            for (int row = 0; row < rows; row++) {
                if (cells == null) {
                    continue;
                }
                // Colors alternate along each row and the starting color alternates between rows,
                // giving a checkerboard in both the touched and untouched shades.
                boolean oddRow = ((row & 1) == 1);
                for (int col = 0; col < columns; col++) {
                    final Cell cell = cells[col][row];
                    final Paint paint;
                    if (cell.touched) {
                        paint = oddRow ? primaryTouchedPaint : secondaryTouchedPaint;
                    } else {
                        paint = oddRow ? primaryPaint : secondaryPaint;
                    }
                    canvas.drawRect(cell.bounds, paint);
                    oddRow = !oddRow;
                }
            }

            // E.g. 1 of 702 cells gives 0.142, shown as 0.1%, and all cells give 100%; totalCells
            // is set before this view exists.
            final float percent = ((float) touchedCount * 100) / totalCells;
            final String message = (percentFormat.format((double) percent)) + "%";
            final Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            final int centerX = getWidth() / 2;
            final int centerY = (int) ((getHeight() - fontMetrics.ascent - fontMetrics.descent) / 2);
            canvas.drawText(message, centerX, centerY, textPaint);
        }

        @Override
        public boolean onTouchEvent(final MotionEvent event) {
            final int pointerIndex;
            final int action = event.getAction();
            final int actionMasked = action & MotionEvent.ACTION_MASK;
            switch (actionMasked) {
                case MotionEvent.ACTION_DOWN: {
                    touchX = event.getX();
                    touchY = event.getY();
                    // A gesture begins with its first pointer at index 0, which becomes the active
                    // pointer.
                    pointerId = event.getPointerId(0/*pointerIndex*/);
                    markCellsAt(touchX, touchY);
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    // A move reports all pointers at once; only the active pointer's position
                    // marks cells.
                    pointerIndex = event.findPointerIndex(pointerId);
                    final float moveX = event.getX(pointerIndex);
                    final float moveY = event.getY(pointerIndex);
                    markCellsAt(moveX, moveY);
                    break;
                }
                case MotionEvent.ACTION_POINTER_UP: {
                    // The lifting pointer's index is held in the action's pointer-index bits.
                    pointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                    final int pointerId = event.getPointerId(pointerIndex);
                    if (pointerId == this.pointerId) {
                        // This was our active pointer going up. Choose a new
                        // active pointer and adjust accordingly.
                        final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                        touchX = event.getX(newPointerIndex);
                        touchY = event.getY(newPointerIndex);
                        this.pointerId = event.getPointerId(newPointerIndex);
                        // The new active pointer's current position is marked right away.
                        markCellsAt(touchX, touchY);
                    }
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    this.pointerId = MotionEvent.INVALID_POINTER_ID;
                    // Reports the finished gesture as a click to click listeners and
                    // accessibility.
                    performClick();
                    break;
                }
                case MotionEvent.ACTION_CANCEL: {
                    this.pointerId = MotionEvent.INVALID_POINTER_ID;
                    break;
                }
            }
            // must be TRUE, otherwise touch events won't work
            return true;
        }
    }

    // cell size, in DIP
    private static final int PIXELS_PER_CELL = 20;

    // height of the measured frame
    public int screenHeight = 0;
    // number of grid columns
    public int columns = 0;
    // number of grid rows
    public int rows = 0;
    // cells[col][row]
    @Nullable public TestActivity_TouchScreen.Cell[][] cells = null;
    /**
     * Number of cells in the current grid and how many of them have been touched; buildGrid resets
     * both together.
     */
    public int totalCells = 0;
    public int touchedCount = 0;

    /**
     * Callback for the measured frame. It stores the height first because the TouchGridView made
     * in buildGrid sizes its text from it. Returning null satisfies the Kotlin function type the
     * helper expects.
     */
    private Unit applySize(
            @SuppressWarnings("unused") FrameLayout frameLayout,
            Integer width,
            Integer height
    ) {
        this.screenHeight = height;
        buildGrid(width, height);
        return null;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.testactivity_burnin);
        WindowColorModeUtil.setWideGamut(this);

        final FrameLayout frameLayout = findViewById(R.id.testactivity_burnin_frame);
        // Grid building is deferred until the frame has a measured size, which is not yet known
        // during onCreate.
        ViewAfterMeasuredHelper.runAfterMeasured(frameLayout, this::applySize);
    }

    public final void buildGrid(final int screenWidth, final int screenHeight) {
        final FrameLayout frameLayout = findViewById(R.id.testactivity_burnin_frame);

        // Calculate the number of columns and rows in the grid.
        final float densityDpi = DisplayUtils.getDensity(this);
        // Counts round to the nearest whole number of 20 dip cells: 1080 x 2340 px at density 3 is
        // 360 x 780 dip, giving 18 columns and 39 rows.
        columns = (int) ((((float) screenWidth / densityDpi) / PIXELS_PER_CELL) + 0.5f);
        rows = (int) ((((float) screenHeight / densityDpi) / PIXELS_PER_CELL) + 0.5f);

        // Determine the width and height of each cell.
        final float cellWidth = ((float) screenWidth) / columns;
        // Cells stretch to fill the frame exactly; with the numbers above, each cell is 60 x 60
        // px.
        final float cellHeight = ((float) screenHeight) / rows;

        // Build up our array of cells, based on their position and size.
        cells = new Cell[columns][rows];
        for (int row = 0; row < rows; row++) {
            float top = row * cellHeight;
            float bottom = top + cellHeight;
            for (int col = 0; col < columns; col++) {
                float left = col * cellWidth;
                float right = left + cellWidth;
                // Each cell's right and bottom equal the next cell's left and top before rounding,
                // so the cells tile without gaps.
                cells[col][row] = new Cell(top, bottom, left, right);
            }
        }
        // Both counters start fresh with each new grid.
        totalCells = rows * columns;
        touchedCount = 0;
        // The view is added last, once cells, counts and screenHeight are all set.
        frameLayout.addView(new TouchGridView(this));
    }
}

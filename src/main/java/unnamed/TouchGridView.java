package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.text.DecimalFormat;

/** Touch screen grid view (moved out of the old TestActivity_TouchScreen): cells turn green once touched. */
public final class TouchGridView extends View {
    /** Shared by every grid; its size is set from the frame height when a grid is built. */
    public static final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    static {
        textPaint.setColor(0x60ffffff);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextScaleX(1.f);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Touch marker paints */
    public final Paint primaryPaint = new Paint();
    public final Paint secondaryPaint = new Paint();
    public final Paint primaryTouchedPaint = new Paint();
    public final Paint secondaryTouchedPaint = new Paint();
    public final DecimalFormat percentFormat = new DecimalFormat("#.#");
    public float touchX;
    public float touchY;
    public int pointerId = MotionEvent.INVALID_POINTER_ID;
    // cells[col][row]
    public TouchCell[][] cells = null;
    public int touchedCount = 0;
    public int lastCellIndex = -1;

    public TouchGridView(@Nullable final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        primaryPaint.setColor(0xff600000);
        secondaryPaint.setColor(0xff400000);
        primaryTouchedPaint.setColor(0xff009000);
        secondaryTouchedPaint.setColor(0xff207020);
    }

    /** The shown text: the share of touched cells, e.g. 150 of 600 cells gives "25%", 1 of 3 "33.3%". */
    public String percentText() {
        final int totalCells = cells.length * cells[0].length;
        final float percent = ((float) touchedCount * 100) / totalCells;
        return percentFormat.format(percent) + "%";
    }

    public final void markCellsAt(final float x, final float y) {
        if (cells == null) {
            return;
        }
        // Coordinates are rounded up, so 12.2 becomes 13.
        final int xInt = (int) (Math.ceil(x));
        final int yInt = (int) (Math.ceil(y));
        boolean invalidate = false;
        for (final TouchCell[] column : cells) {
            for (final TouchCell cell : column) {
                // Cells already touched are skipped, so touchedCount counts each cell once.
                if (!cell.touched && cell.containsPoint(xInt, yInt)) {
                    invalidate = true;
                    cell.touched = true;
                    touchedCount++;
                }
            }
        }
        if (invalidate) {
            // cells changed only -> no need to call requestLayout()
            postInvalidate();
        }
    }

    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.WHITE);
        if (cells == null) {
            return;
        }
        for (int col = 0; col < cells.length; col++) {
            for (int row = 0; row < cells[col].length; row++) {
                // Parity flips per column and per row, which produces a checkerboard in both
                // directions.
                final boolean odd = ((row + col) & 1) == 1;
                final TouchCell cell = cells[col][row];
                final Paint paint;
                if (cell.touched) {
                    paint = odd ? primaryTouchedPaint : secondaryTouchedPaint;
                } else {
                    paint = odd ? primaryPaint : secondaryPaint;
                }
                canvas.drawRect(cell.rect, paint);
            }
        }
        final Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        final int centerX = getWidth() / 2;
        // Centres the text vertically the same way as the multitouch count.
        final int centerY = (int) ((getHeight() - fontMetrics.ascent - fontMetrics.descent) / 2);
        canvas.drawText(percentText(), centerX, centerY, textPaint);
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
                // The first finger down becomes the tracked pointer.
                pointerId = event.getPointerId(0/*pointerIndex*/);
                markCellsAt(touchX, touchY);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Only the tracked pointer marks cells while moving. Other fingers are
                // ignored.
                pointerIndex = event.findPointerIndex(pointerId);
                final float moveX = event.getX(pointerIndex);
                final float moveY = event.getY(pointerIndex);
                markCellsAt(moveX, moveY);
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                pointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                final int pointerId = event.getPointerId(pointerIndex);
                if (pointerId == this.pointerId) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    touchX = event.getX(newPointerIndex);
                    touchY = event.getY(newPointerIndex);
                    this.pointerId = event.getPointerId(newPointerIndex);
                    markCellsAt(touchX, touchY);
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                this.pointerId = MotionEvent.INVALID_POINTER_ID;
                // Reports the end of a gesture as a click for accessibility.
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

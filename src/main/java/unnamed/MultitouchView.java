/*
 * Tracks touch pointers by pointer id and paints a filled circle in that id's palette colour
 * wherever a pointer is down, with the number of down pointers drawn large in the centre.
 * onTouchEvent writes positions and down flags into three parallel arrays, indexed by pointer id
 * and sized to the palette, and then invalidates. onDraw reads the same arrays back. onLayout sets
 * both text sizes before drawing. While nothing is down, a hint line is drawn over the count.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.melviria.displaytester.R;

import java.util.Arrays;

/**
 * Draws a coloured circle for each pointer currently down, plus a large live count of those
 * pointers (moved out of the old TestActivity_Multitouch).
 */
public final class MultitouchView extends View {
    /**
     * Each entry is the colour of one pointer id, so the palette length also sets the size of
     * every per-pointer array below.
     */
    public static final int[] palette = {
            0xff00ff00,
            0xffff0000,
            0xff0000ff,
            0xffffff00,
            0xffff00ff,
            0xff00ffff,
            0xff808080,
            0xff80ffff,
            0xffffff80,
            0xff80ff80,
            0xffffffff,
            0xff4080ff,
            0xffff4080,
            0xff80ff40,
            0xff40ff80,
            0xffffc0c0,
            0xffc0ffc0,
            0xffc0c0ff,
            0xffffc0ff,
            0xffc0ffff,
            0xffffffc0
    };

    public static final int paletteSize = palette.length;
    /**
     * Last seen position for each pointer id; entries stay after a pointer lifts, and only
     * pointDown decides whether they are drawn.
     */
    public final float[] pointX = new float[paletteSize];
    public final float[] pointY = new float[paletteSize];
    public final boolean[] pointDown = new boolean[paletteSize];
    /**
     * Its colour is set to the pointer's palette entry before each circle is drawn.
     */
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint countPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint infoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Context context;

    public MultitouchView(@NonNull final Context context) {
        super(context);
        this.context = context;

        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        countPaint.setColor(0x60ffffff);
        countPaint.setStyle(Paint.Style.FILL);
        countPaint.setTextScaleX(1.f);
        countPaint.setTextAlign(Paint.Align.CENTER);

        infoPaint.setColor(0xff80ffff);
        infoPaint.setStyle(Paint.Style.FILL);
        infoPaint.setTextScaleX(1.f);
        infoPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    @SuppressLint({"DrawAllocation", "DrawAllocation"})
    public void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        // Text sizes scale with the bottom edge, which equals the height when the view sits at the
        // top of its parent: a bottom of 1000 px gives an 850 px count and 60 px hint text.
        countPaint.setTextSize((int) (bottom * 0.85f));
        infoPaint.setTextSize((int) (bottom * 0.06f));
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onDraw(@NonNull final Canvas canvas) {
        int pointsDown = 0;

        // Each set flag adds one circle and adds one to the count, so the number shown counts the
        // ids flagged down, not the pointers in the last event.
        for (int i = 0; i < paletteSize; i++) {
            if (pointDown[i]) {
                fillPaint.setColor(palette[i]);
                // The radius is a ninth of the view height, e.g. 100 px on a 900 px tall view.
                canvas.drawCircle(pointX[i], pointY[i], getHeight() / 9.f, fillPaint);
                pointsDown++;
            }
        }

        final Paint.FontMetrics fontMetrics = countPaint.getFontMetrics();
        final int xPos = getWidth() / 2;
        // Ascent is negative, so this centres the glyph box vertically: with height 1000, ascent
        // -800 and descent 200, the baseline lands at 800 and the text spans 0 to 1000.
        final int yPos = (int) ((getHeight() - fontMetrics.ascent - fontMetrics.descent) / 2);
        canvas.drawText(Integer.toString(pointsDown), xPos, yPos, countPaint);

        // The hint is drawn only while no pointer is down, on top of the count of 0.
        if (pointsDown != 0) {
            return;
        }

        final Paint.FontMetrics infoFontMetrics = infoPaint.getFontMetrics();
        final int infoXPos = getWidth() / 2;
        final int infoYPos = (int) ((getHeight() - infoFontMetrics.ascent - infoFontMetrics.descent) / 2);
        canvas.drawText(context.getString(R.string.multitouch_info), infoXPos, infoYPos, infoPaint);
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Takes the full size the parent offers, whatever the measure mode.
        setMeasuredDimension(
                View.MeasureSpec.getSize(widthMeasureSpec),
                View.MeasureSpec.getSize(heightMeasureSpec)
        );
    }

    @Override
    public boolean onTouchEvent(@NonNull final MotionEvent motionEvent) {
        // For pointer down and up actions, the index of the changing pointer is packed into the
        // action bits; for other actions it comes out as 0.
        final int pointerIndex = (motionEvent.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        final int id = motionEvent.getPointerId(pointerIndex);
        final int actionCode = motionEvent.getAction() & MotionEvent.ACTION_MASK;
        final int numPointers = motionEvent.getPointerCount();

        // Events with more pointers than palette entries are not recorded, but the view is still
        // redrawn below.
        if ((numPointers <= paletteSize) && (pointerIndex <= (paletteSize - 1))) {
            for (int i = 0; i < numPointers; i++) {
                final int pointerId = motionEvent.getPointerId(i);

                // Every pointer in the event gets its position refreshed, cut to whole pixels,
                // even though only one flag changes below.
                pointX[pointerId] = (int) motionEvent.getX(i);
                pointY[pointerId] = (int) motionEvent.getY(i);
            }

            // Only the pointer named by the action index changes its down flag, except on a
            // cancel, which clears every flag. On a move, that is the pointer at index 0.
            switch (actionCode) {
                case MotionEvent.ACTION_CANCEL:
                    Arrays.fill(pointDown, false);
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                case MotionEvent.ACTION_UP:
                    pointDown[id] = false;
                    break;
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    pointDown[id] = true;
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    pointDown[id] = true;
                    break;
                default:
                    pointDown[id] = false;
            }
        }

        // Returning true keeps the rest of the gesture coming to this view after the first down.
        this.invalidate();
        return true;
    }
}

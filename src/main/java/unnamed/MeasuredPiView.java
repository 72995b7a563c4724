/*
 * Draws a full-screen ruler grid whose tick spacing comes from the display's reported horizontal
 * and vertical DPI, and prints the pixels-per-inch that the grid implies. The constructor prepares
 * paints and text heights, and onSizeChanged records the size that onDraw fills. onTouchEvent
 * turns a one-finger drag into separate X and Y stretch factors and redraws after each move.
 * setMeasuredInInch switches the ticks between tenths of an inch and millimetres. onDraw reads the
 * shared scale, mode and size fields on every pass, so any change to them shows only after
 * invalidate.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;

import com.melviria.displaytester.R;

import java.text.DecimalFormat;

import kotlin.ranges.ClosedRange;
import kotlin.ranges.RangesKt;

public final class MeasuredPiView extends View {
   /**
    * Stretch factors applied to the tick spacing; 1 means the grid follows the reported DPI.
    */
   public float scaleX;
   public float scaleY;
   /**
    * Accumulated drag distance in pixels, clamped to ±1000; the scale factors are derived from
    * these totals, not from the current touch alone.
    */
   public float offsetX;
   public float offsetY;
   /**
    * Last position of the tracked pointer, so each move adds only the distance since the previous
    * event.
    */
   public float lastTouchX;
   public float lastTouchY;
   /**
    * Set by onSizeChanged; both stay 0 until the first layout, when onDraw draws only the lines at
    * the origin.
    */
   public int viewWidth;
   public int viewHeight;
   public boolean inchMode;
   /**
    * Id of the pointer whose motion drives scaling, or INVALID_POINTER_ID between gestures.
    */
   public int activePointerId;
   public final Paint majorTickPaint = new Paint();
   public final Paint minorTickPaint;
   public final Paint midTickPaint;
   public final Paint labelPaint;
   /**
    * Measured glyph height, used to drop text just below a line (drawText takes a baseline) and to
    * space the title lines.
    */
   public final int labelHeight;
   public final Paint titlePaint;
   public final int titleHeight;
   /**
    * Read once here, so every tick spacing starts from these physical densities.
    */
   public final float dpiY;
   public final float dpiX;
   /**
    * At most two decimals, e.g. 403.937 prints as "403.94" and 110.0 as "110".
    */
   public static final DecimalFormat FORMAT = new DecimalFormat("#.##");

   public MeasuredPiView(Context context) {
      super(context, null, 0);
      this.majorTickPaint.setColor(Color.WHITE);
      Paint paint = new Paint();
      paint.setColor(-5197648);
      paint.setStyle(Paint.Style.STROKE);
      paint.setPathEffect(new DashPathEffect(new float[]{1.0F, 2.0F}, 0.0F));
      this.minorTickPaint = paint;
      paint = new Paint();
      paint.setColor(-3092272);
      paint.setStyle(Paint.Style.STROKE);
      paint.setPathEffect(new DashPathEffect(new float[]{2.0F, 4.0F}, 0.0F));
      this.midTickPaint = paint;
      paint = new Paint();
      paint.setColor(Color.WHITE);
      paint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
      // Text sizes are in dp times density, so labels keep their physical size across screens.
      paint.setTextSize(10.0F * context.getResources().getDisplayMetrics().density);
      paint.setAntiAlias(true);
      this.labelPaint = paint;
      Rect bounds = new Rect();
      this.labelPaint.getTextBounds("ABCDEF1", 0, 7, bounds);
      this.labelHeight = Math.abs(bounds.bottom - bounds.top);
      paint = new Paint();
      paint.setColor(Color.BLACK);
      paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
      paint.setTextSize(16.0F * context.getResources().getDisplayMetrics().density);
      paint.setAntiAlias(true);
      this.titlePaint = paint;
      bounds = new Rect();
      this.titlePaint.getTextBounds("ABCDEF2", 0, 7, bounds);
      this.titleHeight = Math.abs(bounds.bottom - bounds.top);
      this.scaleX = 1.0F;
      this.scaleY = 1.0F;
      this.inchMode = true;
      this.activePointerId = MotionEvent.INVALID_POINTER_ID;
      this.dpiY = this.getResources().getDisplayMetrics().ydpi;
      this.dpiX = this.getResources().getDisplayMetrics().xdpi;
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      int px_width = this.viewWidth;
      int px_height = this.viewHeight;
      canvas.drawColor(-9404256);
      ClosedRange xRange = RangesKt.rangeTo(0.0F, (float)px_width);
      // pixels between ticks: a tenth of an inch, or a millimetre
      float pxPerDim = this.dpiX * this.scaleX / (10.0F * (this.inchMode ? 1.0F : 2.54F));
      // Pixels per whole labelled unit (inch or centimetre), taken from the last major tick; they
      // stay 0 if the view does not reach the first major tick past the origin.
      float xPixelsPerUnit = 0.0F;
      float yPixelsPerUnit = 0.0F;
      // Every 10th tick is a labelled major line, every 5th between them a mid line, the rest
      // minor lines.
      int marker = 0;

      for(float x1 = ((Number)xRange.getStart()).floatValue(); x1 <= ((Number)xRange.getEndInclusive()).floatValue(); ++marker) {
         float x0 = x1;
         switch(marker % 10) {
         case 0:
            canvas.drawLine(x1, 0.0F, x1, (float)px_height, this.majorTickPaint);
            int unit;
            // The horizontal pass skips the 0 label so the origin carries only the one drawn by
            // the vertical pass.
            if ((unit = marker / 10) != 0) {
               canvas.drawText(String.valueOf(unit), x0 + 3.0F, (float)(this.labelHeight + 5), this.labelPaint);
            }

            if (unit != 0) {
               // Example: dpiX 400, scaleX 1, inch mode gives pxPerDim 40; marker 10 lands at x
               // 400 with unit 1, so 400 pixels per inch. With scaleX 1.5 that tick lands at 600,
               // so the reported figure grows with the stretch.
               xPixelsPerUnit = x0 / (float)unit;
            }
            break;
         case 5:
            canvas.drawLine(x1, 0.0F, x1, (float)px_height, this.midTickPaint);
            break;
         default:
            canvas.drawLine(x1, 0.0F, x1, (float)px_height, this.minorTickPaint);
         }

         x1 = x0 + pxPerDim;
      }

      xRange = RangesKt.rangeTo(0.0F, (float)px_height);
      pxPerDim = this.dpiY * this.scaleY / (10.0F * (this.inchMode ? 1.0F : 2.54F));
      marker = 0;

      for(float y1 = ((Number)xRange.getStart()).floatValue(); y1 <= ((Number)xRange.getEndInclusive()).floatValue(); ++marker) {
         float y0 = y1;
         switch(marker % 10) {
         case 0:
            canvas.drawLine(0.0F, y1, (float)px_width, y1, this.majorTickPaint);
            int unit;
            canvas.drawText(String.valueOf(unit = marker / 10), 3.0F, (float)this.labelHeight + y1 + 5.0F, this.labelPaint);
            if (unit != 0) {
               yPixelsPerUnit = y1 / (float)unit;
            }
            break;
         case 5:
            canvas.drawLine(0.0F, y1, (float)px_width, y1, this.midTickPaint);
            break;
         default:
            canvas.drawLine(0.0F, y1, (float)px_width, y1, this.minorTickPaint);
         }

         y1 = y0 + pxPerDim;
      }

      float dpiXWithScaleFactor;
      float dpiYWithScaleFactor;
      // In millimetre mode the unit is a centimetre, so ×2.54 gives pixels per inch. Example: dpi
      // 400 gives pxPerDim ≈ 15.75, the 10th tick near 157.5, and 157.5 × 2.54 = 400.
      if (!this.inchMode) {
         dpiXWithScaleFactor = xPixelsPerUnit * 2.54F;
         dpiYWithScaleFactor = yPixelsPerUnit * 2.54F;
      } else {
         dpiXWithScaleFactor = xPixelsPerUnit;
         dpiYWithScaleFactor = yPixelsPerUnit;
      }

      // The scale is shown as a percentage, e.g. scaleX 1.1 becomes "110".
      String scaling_x = this.getContext().getString(R.string.measuredpi_scaling_x, new Object[]{FORMAT.format((double)(this.scaleX * 100.0F))});
      canvas.drawText(scaling_x, 100.0F, 100.0F, this.titlePaint);
      float yOffset = 100.0F + (float)this.titleHeight + 10.0F;
      String scaling_y = this.getContext().getString(R.string.measuredpi_scaling_y, new Object[]{FORMAT.format((double)(this.scaleY * 100.0F))});
      canvas.drawText(scaling_y, 100.0F, yOffset, this.titlePaint);
      // A double line gap sets the two DPI lines apart from the two scaling lines.
      yOffset = yOffset + (float)this.titleHeight * 2.0F + 10.0F;
      String dpi_x = this.getContext().getString(R.string.measuredpi_dpi_x, new Object[]{FORMAT.format((double)dpiXWithScaleFactor)});
      canvas.drawText(dpi_x, 100.0F, yOffset, this.titlePaint);
      String dpi_y = this.getContext().getString(R.string.measuredpi_dpi_y, new Object[]{FORMAT.format((double)dpiYWithScaleFactor)});
      canvas.drawText(dpi_y, 100.0F, yOffset + (float)this.titleHeight + 10.0F, this.titlePaint);
   }

   @Override
   public final void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      this.viewWidth = w;
      this.viewHeight = h;
   }

   @Override
   public final boolean onTouchEvent(MotionEvent ev) {
      // Masking strips the pointer index bits so the action can be compared with the plain
      // constants.
      switch(ev.getAction() & MotionEvent.ACTION_MASK) {
      case MotionEvent.ACTION_DOWN:
         this.lastTouchX = ev.getX();
         this.lastTouchY = ev.getY();
         // Only the first finger down is tracked.
         this.activePointerId = ev.getPointerId(0);
         break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
         // The offsets are kept, so the next drag continues from the current scale.
         this.activePointerId = MotionEvent.INVALID_POINTER_ID;
         break;
      case MotionEvent.ACTION_MOVE:
         // dragging stretches the grid by up to 50% either way
         int pointerIndex = ev.findPointerIndex(this.activePointerId);
         float x = ev.getX(pointerIndex);
         float y = ev.getY(pointerIndex);
         // Example: a 200-pixel drag right from rest gives offsetX 200 and scaleX = 0.5 × 200 /
         // 1000 + 1 = 1.1; dragging left or up shrinks instead.
         this.offsetX += x - this.lastTouchX;
         this.offsetY += y - this.lastTouchY;
         if (this.offsetX > 1000.0F) {
            this.offsetX = 1000.0F;
         }

         if (this.offsetX < -1000.0F) {
            this.offsetX = -1000.0F;
         }

         if (this.offsetY > 1000.0F) {
            this.offsetY = 1000.0F;
         }

         if (this.offsetY < -1000.0F) {
            this.offsetY = -1000.0F;
         }

         // Updated after clamping, so reversing past a limit responds at once instead of first
         // working off the excess.
         this.lastTouchX = x;
         this.lastTouchY = y;
         this.scaleX = 0.5F * this.offsetX / 1000.0F + 1.0F;
         this.scaleY = 0.5F * this.offsetY / 1000.0F + 1.0F;
         this.invalidate();
         break;
      case MotionEvent.ACTION_POINTER_UP:
         int newIndex;
         int upIndex = (ev.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
         if (ev.getPointerId(upIndex) == this.activePointerId) {
            // When the tracked finger lifts, tracking moves to another pointer and the last
            // position is reset to it so the scale does not jump.
            newIndex = upIndex == 0 ? 1 : 0;
            this.lastTouchX = ev.getX(newIndex);
            this.lastTouchY = ev.getY(newIndex);
            this.activePointerId = ev.getPointerId(newIndex);
         }
      }

      // Returning true keeps the rest of the gesture coming to this view.
      return true;
   }

   /**
    * Offsets and scale factors are kept; only the tick unit changes on redraw.
    */
   public final void setMeasuredInInch(boolean value) {
      this.inchMode = value;
      this.invalidate();
   }
}

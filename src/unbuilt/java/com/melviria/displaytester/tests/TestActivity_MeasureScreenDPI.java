/*
 * Shows a full-screen grid ruler for checking the screen's reported density against a physical
 * measure. RulerView spaces its lines from the x and y dpi that MyApplication reports, in tenths
 * of an inch or of a centimetre. Dragging stretches the spacing on each axis between half and one
 * and a half times, and the view prints the scale and a pixels-per-inch value read back from the
 * drawn grid. Each onResume opens a dialog whose checkbox picks the unit. OK keeps the ruler on
 * screen; Cancel, or cancelling the dialog, closes the activity. onPause dismisses the dialog so
 * it never outlives the window.
 */
package com.melviria.displaytester.tests;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import com.melviria.displaytester.MyApplication;
import com.melviria.displaytester.R;

import java.text.DecimalFormat;

import unnamed.AppAlertDialog;
import unnamed.BaseTestActivity;
import unnamed.ScreenInfo;

public class TestActivity_MeasureScreenDPI extends BaseTestActivity {

    private RulerView rulerView;

    /**
     * Holds the dialog while it is open so onPause can dismiss it; the button and cancel handlers
     * set it back to null.
     */
    private AppAlertDialog dialog = null;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_test__runner_common);
        this.rulerView = new RulerView(this);
        rulerView.setMeasureInInch(true);
        ((FrameLayout) this.findViewById(R.id.runner_common_layout)).addView(rulerView);
    }

    public void onDestroy() {
        super.onDestroy();
    }

    protected void onRestart() {
        super.onRestart();
    }

    public void onResume() {
        super.onResume();
        // The dialog is rebuilt and shown on every resume, so returning to this screen always
        // offers the unit choice again.
        this.showDialog();
    }

    public void onPause() {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        super.onPause();
    }

    @SuppressLint("InlinedApi")
    private void showDialog() {
        AppAlertDialog.Builder builder = new AppAlertDialog.Builder(this);
        View content = this.getLayoutInflater().inflate(R.layout.dialog_checkbox, (ViewGroup) this.findViewById(R.id.dialog_root));
        builder.setCustomTitle((View) null);
        builder.setCancelable(true);
        {
            builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface di, int which) {
                    di.dismiss();
                    TestActivity_MeasureScreenDPI.this.dialog = null;
                }
            });
            builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                // Declining closes the whole test, not just the dialog; cancelling with the back
                // button below does the same.
                public void onClick(DialogInterface di, int which) {
                    di.dismiss();
                    TestActivity_MeasureScreenDPI.this.dialog = null;
                    TestActivity_MeasureScreenDPI.this.finish();
                }
            });
        }
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
                TestActivity_MeasureScreenDPI.this.dialog = null;
                TestActivity_MeasureScreenDPI.this.finish();
            }
        });

        CheckBox unitCheckbox = (CheckBox) content.findViewById(R.id.dialog_checkbox_checkbox);
        // Reads RulerView's private field directly; Java permits this because RulerView is nested
        // in this class.
        unitCheckbox.setChecked(this.rulerView.measureInInch);
        unitCheckbox.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Takes effect right away, so the grid behind the dialog redraws in the new unit
                // before OK is pressed.
                TestActivity_MeasureScreenDPI.this.rulerView.setMeasureInInch(((CheckBox) v).isChecked());
                TestActivity_MeasureScreenDPI.this.rulerView.postInvalidate();
            }
        });
        builder.setView(content);
        this.dialog = builder.create();
        this.dialog.show();
    }

    /**
     * Draws the grid and labels and turns single-finger drags into per-axis scale factors. Touch
     * handling updates scaleX and scaleY, and onDraw reads them on the next pass.
     */
    public static class RulerView extends View {
        private float touchStartX;
        private float touchStartY;

        /**
         * Running sums of drag distance, each clamped to plus or minus 1000 px; the scales are
         * derived from them.
         */
        private float accumulatedDx;
        private float accumulatedDy;

        private float scaleX = 1.0f;
        private float scaleY = 1.0f;

        private boolean measureInInch = true;

        private int activePointerId = -1;

        private Paint gridPaint = new Paint();
        private Paint minorTickPaint;
        private Paint majorTickPaint;
        private Paint labelPaint;
        private int labelHeight;
        private Paint smallTextPaint;
        private int smallTextHeight;
        /**
         * Device dpi and the same values divided by 2.54, since an inch is 2.54 cm; set once in
         * the constructor.
         */
        private float xDpi;
        private float yDpi;
        private float xPxPerCm;
        private float yPxPerCm;

        public RulerView(final Context context, final AttributeSet attributeSet, int defStyle) {
            super(context, attributeSet, defStyle);
            gridPaint.setColor(0xFFFFFFFF);
            this.minorTickPaint = new Paint();
            minorTickPaint.setColor(0xFFB0B0B0);
            minorTickPaint.setStyle(Paint.Style.STROKE);
            minorTickPaint.setPathEffect(new DashPathEffect(new float[]{1, 2}, 0));
            this.majorTickPaint = new Paint();
            majorTickPaint.setColor(0xFFD0D0D0);
            majorTickPaint.setStyle(Paint.Style.STROKE);
            majorTickPaint.setPathEffect(new DashPathEffect(new float[]{2, 4}, 0));
            this.labelPaint = new Paint();
            labelPaint.setColor(0xFF000000);
            labelPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            // Text sizes are multiplied by display density, so 16 here means 16 dp-sized pixels.
            labelPaint.setTextSize(16f * context.getResources().getDisplayMetrics().density);
            labelPaint.setAntiAlias(true);
            {
                final Rect r = new Rect();
                final String s = "ABCDEF";
                labelPaint.getTextBounds(s, 0, s.length(), r);
                // Pixel height of a sample capital string in this paint, used to space the label
                // lines in onDraw.
                labelHeight = Math.abs(r.bottom - r.top);
            }
            smallTextPaint = new Paint();
            smallTextPaint.setColor(0xFFFFFFFF);
            smallTextPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            smallTextPaint.setTextSize(10f * context.getResources().getDisplayMetrics().density);
            smallTextPaint.setAntiAlias(true);
            {
                final Rect r = new Rect();
                final String s = "ABCDEF";
                smallTextPaint.getTextBounds(s, 0, s.length(), r);
                smallTextHeight = Math.abs(r.bottom - r.top);
            }

            final ScreenInfo deviceScreenInfo = MyApplication.getScreenInfo(context);
            xDpi = deviceScreenInfo.xdpi;
            yDpi = deviceScreenInfo.ydpi;
            xPxPerCm = deviceScreenInfo.xdpi / 2.54f;
            yPxPerCm = deviceScreenInfo.ydpi / 2.54f;
        }

        public RulerView(final Context context) {
            this(context, null, 0);
        }

        public void setMeasureInInch(boolean measureInInch) {
            this.measureInInch = measureInInch;
            this.invalidate();
        }

        private static String formatValue(float val) {
            // At most two decimals, trailing zeros dropped; for example, 110.0 gives "110" and
            // 100.456 gives "100.46".
            return new DecimalFormat("#.##").format(val);
        }

        @Override
        protected void onDraw(final Canvas canvas) {
            super.onDraw(canvas);

            final int width = canvas.getWidth();
            final int height = canvas.getHeight();

            canvas.drawColor(0xFF7080A0);
            int counter = 0;
            {
                float y = 0;
                int tickCounter = 0;
                float pxPerCm;
                float pxPerIn;
                int tickBetweenCounter = 0;
                if (this.measureInInch) {
                    // The names are historical: pxPerIn is the gap between vertical lines along x
                    // and pxPerCm the gap between horizontal lines along y. Each is a tenth of the
                    // unit. For example, xDpi 320 at scale 1 gives 32 px in inch mode, or 320 /
                    // 2.54 / 10, about 12.6 px, in centimetre mode.
                    pxPerIn = xDpi * scaleX / 10.0f; // one inch split into 10 parts
                    pxPerCm = yDpi * scaleY / 10.0f;
                } else {
                    pxPerIn = xPxPerCm * scaleX / 10.0f;
                    pxPerCm = yPxPerCm * scaleY / 10.0f;
                }
                // This local float shadows the boolean field, which is why the field is read
                // through this. below.
                float measureInInch = 0;
                while (y <= width) {
                    if (tickBetweenCounter == 10) {
                        tickBetweenCounter = 0;
                    }
                    // Every tenth line is a solid, numbered full unit; the fifth in each group is
                    // the longer-dash half mark and the rest are short-dash tenths.
                    if (tickBetweenCounter == 0) {
                        canvas.drawLine(y, 0, y, height, gridPaint);
                        canvas.drawText("" + counter, y + 3, smallTextHeight + 5, smallTextPaint);
                        if (counter != 0) {
                            // Distance of this full-unit line from the left edge, divided by its
                            // count. In inch mode it is pixels per inch directly, for example 320
                            // / 1 = 320. In centimetre mode it is pixels per cm, and times 2.54 it
                            // becomes pixels per inch again, about 125.98 × 2.54 ≈ 320. It stays 0
                            // if the width never reaches the first full unit.
                            measureInInch = y / counter;
                            if (this.measureInInch == false) {
                                measureInInch *= 2.54f;
                            }
                        }
                        counter++;
                    } else if (tickBetweenCounter == 5) {
                        canvas.drawLine(y, 0, y, height, majorTickPaint);
                    } else {
                        canvas.drawLine(y, 0, y, height, minorTickPaint);
                    }
                    tickBetweenCounter++;
                    y += pxPerIn;
                }
                y = 0;
                int c = 0;
                float measureInCm = 0;
                // Same walk down the height for horizontal lines. The label at the top edge is
                // skipped so it does not overlap the x axis's 0.
                while (y <= height) {
                    if (tickCounter == 10) {
                        tickCounter = 0;
                    }
                    if (tickCounter == 0) {
                        canvas.drawLine(0, y, width, y, gridPaint);
                        if (c != 0) {
                            canvas.drawText("" + c, 3, y + smallTextHeight + 5, smallTextPaint);
                        }
                        if (c != 0) {
                            // Computed like the x value, so despite its name this also ends up in
                            // pixels per inch in both modes.
                            measureInCm = y / c;
                            if (!this.measureInInch) {
                                measureInCm *= 2.54f;
                            }
                        }
                        c++;
                    } else if (tickCounter == 5) {
                        canvas.drawLine(0, y, width, y, majorTickPaint);
                    } else {
                        canvas.drawLine(0, y, width, y, minorTickPaint);
                    }
                    tickCounter++;
                    y += pxPerCm;
                }
                String fmt;
                final Context context = this.getContext();
                // Scales are shown as percentages; for example, scaleX 1.1 appears as 110.
                fmt = String.format(context.getString(R.string.measure_dpi_scale_x), formatValue(scaleX * 100.0f));
                canvas.drawText(fmt, 100.0f, 100.0f, this.labelPaint);

                fmt = String.format(context.getString(R.string.measure_dpi_scale_y), formatValue(scaleY * 100.0f));
                canvas.drawText(fmt, 100.0f, 100 + (labelHeight+10), this.labelPaint);

                fmt = String.format(context.getString(R.string.measure_dpi_x), formatValue(measureInInch));
                // The extra labelHeight*2 + 10 step leaves a wider gap between the two scale lines
                // and the two measured values.
                canvas.drawText(fmt, 100.0f, 100 + (labelHeight+10) + (labelHeight*2+10), this.labelPaint);

                fmt = String.format(context.getString(R.string.measure_dpi_y), formatValue(measureInCm));
                canvas.drawText(fmt, 100.0f, 100 + (labelHeight+10) + (labelHeight*2+10) + (labelHeight+10), this.labelPaint);
            }


        }

        @Override
        public boolean onTouchEvent(MotionEvent motionEvent) {
            final int action = motionEvent.getAction();
            final int actionEventCode = action & MotionEvent.ACTION_MASK;
            switch (actionEventCode) {
                case MotionEvent.ACTION_POINTER_UP:
                {
                    final int pointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_ID_SHIFT;
                    final int pointerId = motionEvent.getPointerId(pointerIndex);
                    if (pointerId == activePointerId) {
                        // Only two fingers are tracked: if the active finger lifts, the other of
                        // indices 0 and 1 takes over, and its position becomes the new start so
                        // the scale does not jump.
                        final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                        touchStartX = motionEvent.getX(newPointerIndex);
                        touchStartY = motionEvent.getY(newPointerIndex);
                        activePointerId = motionEvent.getPointerId(newPointerIndex);
                    }
                    break;
                }
                case MotionEvent.ACTION_DOWN:
                {
                    touchStartX = motionEvent.getX();
                    touchStartY = motionEvent.getY();
                    activePointerId = motionEvent.getPointerId(0);
                    break;
                }
                case MotionEvent.ACTION_MOVE:
                {
                    final int pointerIndex = motionEvent.findPointerIndex(activePointerId);
                    final float x = motionEvent.getX(pointerIndex);
                    final float y = motionEvent.getY(pointerIndex);
                    // Movement since the previous event rather than since ACTION_DOWN, so each
                    // step is added to the running sum only once.
                    final float dx = x - touchStartX;
                    final float dy = y - touchStartY;
                    this.accumulatedDx += dx;
                    this.accumulatedDy += dy;
                    final float maxAccVal = 1000.0f;
                    if (accumulatedDx > maxAccVal) {
                        accumulatedDx = maxAccVal;
                    }
                    if (accumulatedDx < -maxAccVal) {
                        accumulatedDx = -maxAccVal;
                    }
                    if (accumulatedDy > maxAccVal) {
                        accumulatedDy = maxAccVal;
                    }
                    if (accumulatedDy < -maxAccVal) {
                        accumulatedDy = -maxAccVal;
                    }
                    touchStartX = x;
                    touchStartY = y;
                    // Maps the clamped sums onto 0.5 to 1.5; for example, a 200 px drag right
                    // gives accumulatedDx 200 and scaleX 1.1. Dragging right or down widens the
                    // spacing, and dragging left or up narrows it.
                    scaleX = 1.0f + 0.5f * (accumulatedDx / maxAccVal);
                    scaleY = 1.0f + 0.5f * (accumulatedDy / maxAccVal);
                    this.invalidate();
                    break;
                }
                case  MotionEvent.ACTION_CANCEL:
                {
                    activePointerId = MotionEvent.INVALID_POINTER_ID;
                    break;
                }
                case  MotionEvent.ACTION_UP:
                {
                    activePointerId = MotionEvent.INVALID_POINTER_ID;
                    break;
                }
            }
            // Every event is consumed so the view keeps getting the rest of each gesture.
            return true;
        }
    }
}

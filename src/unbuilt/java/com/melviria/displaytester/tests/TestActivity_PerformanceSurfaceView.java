/*
 * Measures how fast full-view rectangles can be filled on a DrawingSurfaceView and reports the
 * rate in megapixels per second. The base class drives onMeasurementStarted, onMeasurementTick and
 * onMeasurementEnded, which set the running and ended flags and call redraw.
 * SurfaceBenchmarkCanvas.onDraw reads those flags to choose between a plain fill, a timed burst of
 * drawing, or a results screen. Box count and elapsed nanoseconds add up in the canvas across
 * bursts, and onPause and onResume clear both flags so the view returns to the plain fill.
 */
package com.melviria.displaytester.tests;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.melviria.displaytester.R;

import java.text.DecimalFormat;
import java.util.Random;

import unnamed.DrawingSurfaceView;
import unnamed.PerformanceTestActivity;

public class TestActivity_PerformanceSurfaceView extends PerformanceTestActivity {

    public boolean running = false;
    public boolean ended = false;

    public SurfaceBenchmarkCanvas benchmarkView;

    public class SurfaceBenchmarkCanvas extends DrawingSurfaceView {

        /**
         * These hold the largest size seen so far and are updated at each draw, so the boxes and
         * the reported size never shrink; both are -1 until the first draw.
         */
        public int viewWidth = -1;
        public int viewHeight = -1;

        /**
         * Vertical spacing of the text rows, which sit at two to six times this value from the
         * top.
         */
        public final int lineHeight;
        public Paint paintEven;
        public Paint paintOdd;
        public Paint textPaint;

        public final DecimalFormat megaPixelFormat = new DecimalFormat("###,###,###.##");
        public final DecimalFormat boxFormat =  new DecimalFormat("###,###,###");
        public final DecimalFormat timeFormat =  new DecimalFormat("###,###,###.######");

        public final Random random = new Random();
        /**
         * Current channel values, random-walked by stepColor and kept between 32 and 224.
         */
        public int red = 128;
        public int green = 128;
        public int blue = 128;

        /**
         * Adds each step to its channel, clamps the result to 32..224 and packs the channels under
         * the opaque alpha of Color.BLACK. For example, red 220 with step +10 clamps to 224, so
         * the red byte becomes 0xE0.
         */
        public final int stepColor(int stepR, int stepG, int stepB) {
            this.red += stepR;
            if (this.red > 224) {
                this.red = 224;
            }
            if (this.red < 32) {
                this.red = 32;
            }

            this.green += stepG;
            if (this.green > 224) {
                this.green = 224;
            }
            if (this.green < 32) {
                this.green = 32;
            }

            this.blue += stepB;
            if (this.blue > 224) {
                this.blue = 224;
            }
            if (this.blue < 32) {
                this.blue = 32;
            }

            int color = Color.BLACK;
            color |= (red << 16);
            color |= (green << 8);
            color |= blue;
            return color;
        }

        /**
         * Each step is drawn from -16 to 15, and an all-zero triple is rejected and redrawn, so
         * the walk always gets a nonzero step before clamping.
         */
        public final int randomColor() {
            while (true){
                int stepR = this.random.nextInt(32);
                int stepG = this.random.nextInt(32);
                int stepB = this.random.nextInt(32);
                stepR -= 16;
                stepG -= 16;
                stepB -= 16;

                if ((stepR != 0) || (stepG != 0) || (stepB != 0)) {
                    return stepColor(stepR, stepG, stepB);
                }
            }
        }

        /**
         * Totals over all timed bursts, used for both the rate and the results screen.
         */
        public long frameCount = 0;
        public long totalNanos = 0L;


        public SurfaceBenchmarkCanvas(Context context) {
            super(context);

            paintEven = new Paint();
            paintOdd = new Paint();

            textPaint = new Paint();
            textPaint.setColor(Color.WHITE);
            float ts = 16f * context.getResources().getDisplayMetrics().density;
            textPaint.setTextSize(ts);
            textPaint.setAntiAlias(true);

            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            lineHeight = (int) (fontMetrics.descent - fontMetrics.ascent +  fontMetrics.leading);

            viewWidth = -1;
            viewHeight = -1;
        }


        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);

            if (canvas == null) {
                return;
            }

            int currentWidth = getWidth();
            int currentHeight = getHeight();
            if (currentWidth > viewWidth) {
                viewWidth = currentWidth;
            }
            if (currentHeight > viewHeight) {
                viewHeight = currentHeight;
            }

            // Before onMeasurementStarted, and after onPause or onResume, only the plain fill is
            // drawn.
            if (!running) {
                canvas.drawColor(0xFF607090);
                return;
            }

            if (ended) {
                canvas.drawColor(0xFF304060);
            }
            else {
                // Two successive walk steps give the alternating boxes their colours.
                paintEven.setColor(randomColor());
                paintOdd.setColor(randomColor());

                long startMs = SystemClock.elapsedRealtime();
                long startNanos = System.nanoTime();
                // draw up to 50 full screen boxes, at most for about 25 ms
                int boxCount = 0;
                // The time check follows each rectangle, so at least one box is drawn per burst.
                // The burst ends after 50 boxes or once more than 25 ms have passed, while
                // nanoTime brackets the whole burst.
                for (int i = 0; i < 50; i++) {
                    if ((i & 1) == 0) {
                        canvas.drawRect(0, 0, viewWidth, viewHeight, paintEven);
                    }
                    else {
                        canvas.drawRect(0, 0, viewWidth, viewHeight, paintOdd);
                    }
                    boxCount++;
                    long currentMs = SystemClock.elapsedRealtime();
                    long diffMs = currentMs - startMs;

                    if (diffMs > 25) {
                        break;
                    }
                }
                long stopNanos = System.nanoTime();
                long diffNanos = stopNanos - startNanos;


                frameCount += boxCount;
                totalNanos += diffNanos;
            }


            // Pixels per nanosecond times 1000 equals megapixels per second. For example, a 1080 x
            // 2400 view with 50 boxes in 10,000,000 ns gives 1000 * 2,592,000 * 50 / 10,000,000 =
            // 12,960. With nothing timed yet, both totals are 0 and the float division yields NaN
            // rather than throwing.
            float pixelsPerSecond = (1000L * viewWidth * viewHeight * frameCount) / ((float) totalNanos);

            canvas.drawText(getString(R.string.st_MegaPixelsPerSecond) + this.megaPixelFormat.format(pixelsPerSecond), 1f * lineHeight, 2f * lineHeight, textPaint);



            if (ended) {
                textPaint.setColor(0xFFFF8080);
                canvas.drawText(getString(R.string.st_measurementEnded), 1f * lineHeight, 3f * lineHeight, textPaint);

                textPaint.setColor(0xFF40FF40);
                canvas.drawText("--- " + getString(R.string.st_Performance2_but) + " ---", 1f * lineHeight, 4f * lineHeight, textPaint);

                canvas.drawText(getString(R.string.st_FullScreenBoxes) + " [" + viewWidth + " x " + viewHeight + "]: " + this.boxFormat.format(frameCount), 1f * lineHeight, 5f * lineHeight, textPaint);

                // Nanoseconds divided by a million give the milliseconds shown.
                canvas.drawText(getString(R.string.st_UsedTimeMs) +  ": " + this.timeFormat.format(totalNanos / 1000000.0), 1f * lineHeight, 6f * lineHeight, textPaint);
            }


        }

    }


    @Override
    @Nullable
    public TextView getOverlayTextView() {
        return this.findViewById(R.id.include_overlaytext);
    }

    @Override
    public boolean isOverlayEnabled() {
        return false;
    }

    @Override
    public void onBrightnessChanged(float brightnessPercent) {
        super.onBrightnessChanged(brightnessPercent);

        refreshUi();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.testactivity_burnin);

        running = false;
        ended = false;

        benchmarkView = new SurfaceBenchmarkCanvas(this);

        FrameLayout frame = this.findViewById(R.id.testactivity_burnin_frame);
        frame.addView(benchmarkView);
    }


    @Override
    public void onMeasurementTick() {
        // Each tick triggers one timed burst of drawing in onDraw.
        benchmarkView.redraw();
    }

    @Override
    public void onMeasurementStarted() {
        running = true;
        ended = false;

        benchmarkView.redraw();
    }

    @Override
    public void onMeasurementEnded() {
        // running stays true so onDraw passes its first check and shows the results instead of the
        // plain fill.
        running = true;
        ended = true;

        benchmarkView.redraw();
    }

    @Override
    public void onRunningStateChanged(boolean started) {
        if (started) {
            return;
        }

        refreshUi();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Clearing both flags returns the view to the plain fill until a new start.
        running = false;
        ended = false;
    }

    @Override
    public void onResume() {
        super.onResume();

        running = false;
        ended = false;
    }

}

/*
 * Measures how fast a plain View can fill its full area with rectangles and reports the rate in
 * megapixels per second. Measurement callbacks from the base class set the running and ended flags
 * and call postInvalidate, which schedules BenchmarkCanvas.onDraw on the UI thread. From those
 * flags, onDraw picks a plain fill, a timed burst of up to 50 rectangles, or a results screen.
 * Counts and nanoseconds accumulate inside the canvas across bursts, and onPause and onResume
 * clear both flags.
 */
package com.melviria.displaytester.tests;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.melviria.displaytester.R;

import java.text.DecimalFormat;
import java.util.Random;

import unnamed.PerformanceTestActivity;

public class TestActivity_PerformanceView extends PerformanceTestActivity {

    public boolean running = false;
    public boolean ended = false;

    public BenchmarkCanvas benchmarkView;

    public class BenchmarkCanvas extends View {

        /**
         * These record the largest width and height seen at any draw, so a smaller later layout
         * never reduces the box size; both are -1 before the first draw.
         */
        public int viewWidth = -1;
        public int viewHeight = -1;

        /**
         * Height of one text row from the font metrics; the text rows are drawn at two to six
         * times this value.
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
         * Channels of a random walk that stepColor keeps within 32 to 224.
         */
        public int red = 128;
        public int green = 128;
        public int blue = 128;

        /**
         * Moves each channel by its step, clamps it to 32..224 and ORs the three bytes into
         * Color.BLACK to get an opaque colour. For example, blue 40 with step -16 gives 24, which
         * is raised to 32, so the blue byte becomes 0x20.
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
         * nextInt(32) minus 16 gives steps from -16 to 15; the loop retries only when all three
         * are zero.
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
         * Running totals of drawn boxes and timed nanoseconds from every burst.
         */
        public long frameCount = 0;
        public long totalNanos = 0L;


        public BenchmarkCanvas(Context context) {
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

            // Until onMeasurementStarted, and again after onPause or onResume, the view shows only
            // the plain fill.
            if (!running) {
                canvas.drawColor(0xFF607090);
                return;
            }

            if (ended) {
                canvas.drawColor(0xFF304060);
            }
            else {
                // Two consecutive walk steps colour the even and odd boxes.
                paintEven.setColor(randomColor());
                paintOdd.setColor(randomColor());

                long startMs = SystemClock.elapsedRealtime();
                long startNanos = System.nanoTime();
                // draw up to 50 full screen boxes, at most for about 25 ms
                int boxCount = 0;
                // Because the elapsed-time test comes after drawing, every burst draws at least
                // one box. The burst stops at 50 boxes or after more than 25 ms, and the
                // nanosecond interval covers the whole loop.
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


            // Multiplying by 1000 turns pixels per nanosecond into megapixels per second. For
            // example, 720 x 1280 = 921,600 pixels with 20 boxes in 5,000,000 ns gives 1000 *
            // 921,600 * 20 / 5,000,000 = 3,686.4. When both totals are still 0, the float division
            // gives NaN instead of an exception.
            float pixelsPerSecond = (1000L * viewWidth * viewHeight * frameCount) / ((float) totalNanos);

            canvas.drawText(getString(R.string.st_MegaPixelsPerSecond) + this.megaPixelFormat.format(pixelsPerSecond), 1f * lineHeight, 2f * lineHeight, textPaint);



            if (ended) {
                textPaint.setColor(0xFFFF8080);
                canvas.drawText(getString(R.string.st_measurementEnded), 1f * lineHeight, 3f * lineHeight, textPaint);

                textPaint.setColor(0xFF40FF40);
                canvas.drawText("--- " + getString(R.string.st_Performance1_but) + " ---", 1f * lineHeight, 4f * lineHeight, textPaint);

                canvas.drawText(getString(R.string.st_FullScreenBoxes) + " [" + viewWidth + " x " + viewHeight + "]: " + this.boxFormat.format(frameCount), 1f * lineHeight, 5f * lineHeight, textPaint);

                // The millisecond figure is the nanosecond total divided by a million.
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

        benchmarkView = new BenchmarkCanvas(this);

        FrameLayout frame = this.findViewById(R.id.testactivity_burnin_frame);
        frame.addView(benchmarkView);
    }


    @Override
    public void onMeasurementTick() {
        // postInvalidate can be called from any thread and leads to one timed burst in onDraw.
        benchmarkView.postInvalidate();
    }

    @Override
    public void onMeasurementStarted() {
        running = true;
        ended = false;

        benchmarkView.postInvalidate();
    }

    @Override
    public void onMeasurementEnded() {
        // running is left true so onDraw skips the plain-fill branch and draws the results.
        running = true;
        ended = true;

        benchmarkView.postInvalidate();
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

        // Both flags are cleared so the next draw shows the plain fill until a new start.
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

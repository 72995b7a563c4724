/*
 * Measures fill rate by redrawing full-screen rectangles in alternating random colors and timing
 * them. onDraw reads the activity's measurementStarted and measurementEnded flags. Before start it
 * only fills a flat color. During the run each frame draws up to 50 boxes, timed with
 * System.nanoTime, and adds to running totals. Once measurement has started, the
 * megapixels-per-second figure is printed, with detailed totals added after it ends.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.View;

import com.melviria.displaytester.R;
import com.melviria.displaytester.tests.tabs.develop.performance.TestActivity_PerformanceView;

import java.text.DecimalFormat;
import java.util.Random;

public final class PerformanceView extends View {
    public final TestActivity_PerformanceView activity;

    /**
     * Current color channels, random-walked by nextColor and kept within 32..224.
     */
    public int r = 128;
    public int g = 128;
    public int b = 128;
    /**
     * Boxes drawn and nanoseconds spent, summed across all measured frames.
     */
    public long frames = 0;
    public long nanos = 0;
    public final DecimalFormat floatFormat = new DecimalFormat("###,###,###.##");
    public final DecimalFormat integerFormat = new DecimalFormat("###,###,###");
    public final DecimalFormat preciseFormat = new DecimalFormat("###,###,###.######");
    /**
     * Largest width and height seen so far; -1 until the first draw.
     */
    public int w = -1;
    public int h = -1;
    public final Random random = new Random();
    public final Paint p1 = new Paint();
    public final Paint p2 = new Paint();

    public final Paint paint = new Paint();
    public final int textHeight;

    /**
     * call supplies the measurement flags and strings, and ctx the view context and density; text
     * is 16 dp, and textHeight is one line's height in pixels.
     */
    public PerformanceView(TestActivity_PerformanceView call, TestActivity_PerformanceView ctx) {
        super(ctx);

        activity = call;

        paint.setColor(0xFFFFFFFF);
        paint.setTextSize(16 * ctx.getResources().getDisplayMetrics().density);
        paint.setAntiAlias(true);
        Paint.FontMetrics fm = paint.getFontMetrics();
        this.textHeight = (int) (fm.descent - fm.ascent + fm.leading);  // line height from the font metrics

        w = -1;
        h = -1;
    }

    public final int nextColor() {
        do {
            // Each delta lies in -16..15, and the loop retries only when all three are zero, so
            // the color always changes; e.g. r 220 plus 10 clamps to 224.
            int t = random.nextInt(32) - 16;
            int u = random.nextInt(32) - 16;
            int v = random.nextInt(32) - 16;
            if ((t != 0) || (u != 0) || (v != 0)) {
                r += t;
                if (r > 224) {
                    r = 224;
                }
                if (r < 32) {
                    r = 32;
                }
                g += u;
                if (g > 224) {
                    g = 224;
                }
                if (g < 32) {
                    g = 32;
                }
                b += v;
                if (b > 224) {
                    b = 224;
                }
                if (b < 32) {
                    b = 32;
                }

                break;
            }
        } while (true);

        // Packs the channels as opaque ARGB; e.g. r 200, g 100 and b 50 give 0xFFC86432.
        return 0xFF000000 | (r << 16) | (g << 8) | b;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (canvas == null) {
            return;
        }

        int newW = getWidth();
        int newH = getHeight();

        // The size only grows, so a later, smaller layout still draws and reports the largest
        // size.
        if (newW > w) {
            w = newW;
        }
        if (newH > h) {
            h = newH;
        }

        if (!activity.measurementStarted) {
            canvas.drawColor(0xFF607090);
            return;
        } else if (!activity.measurementEnded) {
            Paint bluePaint = p1;
            bluePaint.setColor(nextColor());
            Paint magentaPaint = p2;
            magentaPaint.setColor(nextColor());
            // elapsedRealtime bounds the loop in milliseconds, while nanoTime measures the
            // reported duration.
            long startTime = SystemClock.elapsedRealtime();

            long startNanos = System.nanoTime();
            int i = 0;
            // draw alternating full-screen boxes for at most 50 boxes or 25 ms per frame
            do {
                if ((i & 1) == 0) {
                    canvas.drawRect(0, 0, w, h, bluePaint);
                } else {
                    canvas.drawRect(0, 0, w, h, magentaPaint);
                }
                i++;
                // Stops after 50 boxes or once more than 25 ms have passed, and at least one box
                // is always drawn; at 1 ms per box the loop ends after 26 boxes.
                if ((i >= 50) || ((SystemClock.elapsedRealtime() - startTime) > 25)) {
                    long endNanos = System.nanoTime() - startNanos;

                    frames += i;
                    nanos += endNanos;
                    break;
                }
            } while (true);
        } else {
            canvas.drawColor(0xFF304060);
        }

        // Pixels per nanosecond times 1000 gives megapixels per second; e.g. a 1000 x 1000 view
        // with 50 boxes in 25,000,000 ns gives 1e6 * 1000 * 50 / 2.5e7 = 2000. The product is
        // formed as a long before the float conversion.
        float actResult = ((float) ((long) w * h * 1000 * frames)) / nanos;

        // Rows sit at multiples of textHeight, starting at the second line and indented by one
        // textHeight.
        canvas.drawText(activity.getString(R.string.st_MegaPixelsPerSecond) + floatFormat.format(actResult), textHeight, textHeight << 1, paint);

        if (activity.measurementEnded) {
            paint.setColor(0xFFFF8080);
            canvas.drawText(activity.getString(R.string.st_measurementEnded), textHeight, textHeight * 3, paint);

            paint.setColor(0xFF40FF40);
            canvas.drawText("--- " + activity.getString(R.string.st_Performance1_but) + " ---", textHeight, textHeight << 2, paint);
            canvas.drawText(activity.getString(R.string.st_FullScreenBoxes) + " [" + w + " x " + h + "]: " + integerFormat.format(frames), textHeight, textHeight * 5, paint);
            // Converts total nanoseconds to milliseconds, shown with up to six decimals.
            canvas.drawText(activity.getString(R.string.st_UsedTimeMs) + ": " + preciseFormat.format(((double) nanos) / 1000000), textHeight, textHeight * 6, paint);
        }
    }
}

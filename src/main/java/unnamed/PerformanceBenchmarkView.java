/*
 * Measures how fast full-view rectangles can be filled and shows the rate as text. Each frame,
 * while the activity's running flag is set and its pulsing flag is clear, onDraw fills the whole
 * view again and again with two colors in turn. It adds the number of fills to boxCount and the
 * time taken to nanoTime, and both totals grow across frames for the life of the view. When
 * pulsing is set, no fills are done and a summary drawn from those totals is shown under the rate.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.View;

import com.melviria.displaytester.R;
import com.melviria.displaytester.tests.tabs.develop.performance.TestActivity_PerformanceView;

import java.text.DecimalFormat;
import java.util.Random;

public final class PerformanceBenchmarkView extends View {

    /**
     * Set from the constructor's first argument; onDraw reads its running and pulsing flags and
     * its strings.
     */
    public final TestActivity_PerformanceView activity;

    public final DecimalFormat ratioFormat;
    public final DecimalFormat countFormat;
    public final DecimalFormat sysTimeFormat;
    public final Random random;
    public final Paint paintA;
    public final Paint paintB;
    public final int lineHeight;

    public int red = 128;
    public int green = 128;
    public int blue = 128;
    public int width = -1;
    public int height = -1;
    public long boxCount = 0L;
    public long nanoTime = 0L;

    /**
     * The second argument is the Context handed to View and the source of display density, while
     * the first becomes the activity field.
     */
    public PerformanceBenchmarkView(TestActivity_PerformanceView base, TestActivity_PerformanceView activity) {
        super(activity);
        this.ratioFormat = new DecimalFormat("###,###,###.##");
        this.countFormat = new DecimalFormat("###,###,###");
        this.sysTimeFormat = new DecimalFormat("###,###,###.######");
        this.random = new Random();
        this.paintA = new Paint();
        this.paintB = new Paint();
        this.paintC = new Paint();
        this.activity = base;

        this.paintC.setColor(Color.WHITE);
        // Scales the text size by screen density, so at density 2.0 text is 32 pixels.
        this.paintC.setTextSize(activity.getResources().getDisplayMetrics().density * 16.0F);
        this.paintC.setAntiAlias(true);

        Paint.FontMetrics metrics = this.paintC.getFontMetrics();
        // Height of one text row, used as both the left margin and the row step; for example,
        // ascent -15, descent 4 and leading 0 give 19.
        this.lineHeight = (int) (metrics.descent - metrics.ascent + metrics.leading);

        // The -1 values make the first onDraw take the real view size, since any size is larger.
        this.height = -1;
        this.width = -1;
    }

    /**
     * Moves a shared color one random step and returns it as a packed ARGB int; paintA and paintB
     * each take one step per frame, so the two colors drift apart over time.
     */
    public final int nextColor() {
        int dR, dG, dB;
        // Each step is in [-16, 15], and the loop rejects the case where all three are zero.
        do {
            dR = random.nextInt(32) - 16;
            dG = random.nextInt(32) - 16;
            dB = random.nextInt(32) - 16;
        } while (dR == 0 && dG == 0 && dB == 0);

        // Each channel is clamped to [32, 224]; for example, red 220 plus 10 gives 230, which is
        // cut back to 224.
        red += dR;
        if (red > 224) {
            red = 224;
        }

        if (red < 32) {
            red = 32;
        }

        green += dG;
        if (green > 224) {
            green = 224;
        }

        if (green < 32) {
            green = 32;
        }

        blue += dB;
        if (blue > 224) {
            blue = 224;
        }

        if (blue < 32) {
            blue = 32;
        }

        // OR-ing with -16777216 (0xFF000000) sets the alpha byte to fully opaque.
        return -16777216 | (red << 16) | (this.green << 8) | blue;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas != null) {
            // The fill area uses the largest width and height seen so far, so after the view
            // shrinks the rectangles still cover the larger size.
            int curWidth = getWidth();
            int curHeight = getHeight();

            // Keep the largest size seen so far
            if (curWidth > width) {
                width = curWidth;
            }

            if (curHeight > height) {
                height = curHeight;
            }

            // When not running, the canvas is cleared to a fixed color and no text is drawn.
            if (!activity.running) {
                canvas.drawColor(-10456944);
            } else {
                // While pulsing, no fills or timing happen, but the text below still uses the
                // totals gathered so far.
                if (activity.pulsing) {
                    canvas.drawColor(-13615008);
                } else {
                    paintA.setColor(nextColor());
                    paintB.setColor(nextColor());
                    // The wall clock sets the 25 ms cutoff, and System.nanoTime gives the finer
                    // duration that is recorded.
                    long startSysTime = SystemClock.elapsedRealtime();
                    long startNanoTime = System.nanoTime();

                    // At least one fill always happens; the loop stops after the 50th fill or once
                    // more than 25 ms have passed.
                    int drawIdx = 0;
                    do {
                        if ((drawIdx % 2) == 0) {
                            canvas.drawRect((float) 0, (float) 0, (float) width, (float) height, paintA);
                        } else {
                            canvas.drawRect((float) 0, (float) 0, (float) width, (float) height, paintB);
                        }

                        ++drawIdx;

                        // up to 50 boxes or up to 25 milliseconds
                        if (drawIdx >= 50) break;
                        long elapsedTime = SystemClock.elapsedRealtime() - startSysTime;
                        if (elapsedTime > 25L) {
                            break;
                        }
                    } while (true);

                    // The time covers the whole loop, including the clock reads.
                    long measuredTime = System.nanoTime() - startNanoTime;
                    boxCount += drawIdx;
                    nanoTime += measuredTime;
                }

                // Total pixels filled times 1000, divided by nanoseconds, gives megapixels per
                // second; for example, 1000 x 2000 pixels, 50 fills and 10,000,000 ns give 10,000.
                // Casting width to long keeps the product from overflowing int.
                float colorBoxes = (float) ((long) width * height * boxCount * 1000L) / nanoTime;

                // Draw information
                paintC.setColor(Color.WHITE);
                // Text rows start at baseline lineHeight*2 and step down by lineHeight, with x
                // fixed at lineHeight.
                canvas.drawText(activity.getString(R.string.st_MegaPixelsPerSecond) + ratioFormat.format(colorBoxes), (float) lineHeight, (float) (lineHeight * 2), paintC);

                if (activity.pulsing) {
                    paintC.setColor(-32640);
                    canvas.drawText(activity.getString(R.string.st_measurementEnded), (float) lineHeight, (float) (lineHeight * 3), paintC);
                    paintC.setColor(-12517568);
                    canvas.drawText("--- " + activity.getString(R.string.st_Performance1_but) + " ---", (float) lineHeight, (float) (lineHeight * 4), paintC);
                    canvas.drawText(activity.getString(R.string.st_FullScreenBoxes) + " [" + width + " x " + height + "]: " +
                            countFormat.format(boxCount), (float) lineHeight, (float) (lineHeight * 5), paintC);

                    // Nanoseconds to milliseconds; for example, 25,000,000 ns gives 25.0.
                    double elapsedMillis = nanoTime / 1000000d;
                    canvas.drawText(activity.getString(R.string.st_UsedTimeMs) + ": " +
                            sysTimeFormat.format(elapsedMillis), (float) lineHeight, (float) (lineHeight * 6), paintC);
                }
            }
        }
    }

    /**
     * Used for all text; it is assigned in the constructor, where its font metrics set lineHeight.
     */
    public final Paint paintC;
}

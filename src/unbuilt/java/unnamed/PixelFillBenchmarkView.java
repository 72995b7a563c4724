/*
 * Measures how fast full-screen rectangles can be filled on a surface, driven by two flags read
 * from the owning activity. Before measurement starts, each frame is a single fill. While
 * measurement runs, each frame draws alternating full-screen boxes in two drifting random colors
 * and adds the box count and elapsed nanoseconds to running totals. Once it ends, a different fill
 * is shown along with the totals. drawFrame locks the surface canvas and runs onDraw, and the
 * surface callbacks call it when the surface is created or changes.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.melviria.displaytester.R;
import com.melviria.displaytester.tests.tabs.develop.performance.TestActivity_PerformanceSurfaceView;

import java.text.DecimalFormat;
import java.util.Random;

public final class PixelFillBenchmarkView extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Sum of boxes drawn over all measured frames; together with totalNanos it gives the fill rate
     * shown on screen.
     */
    public long totalBoxes;

    public long totalNanos;

    public final DecimalFormat megaPixelFormat;

    public final DecimalFormat boxCountFormat;

    public final DecimalFormat millisFormat;

    /**
     * Starts at -1 and only grows in onDraw, so each box covers the largest size the view has had.
     */
    public int maxWidth;

    public int maxHeight;

    /**
     * Current color channels, started at mid-gray 128 and moved by nextColor.
     */
    public int red;

    public int green;

    public int blue;

    public final Random random;

    public final Paint evenPaint;

    public final Paint oddPaint;

    public final Paint textPaint;

    public final int lineHeight;

    public final TestActivity_PerformanceSurfaceView owner;

    /**
     * The first argument is kept as the owner whose flags and strings are read; the second is the
     * context passed to the view.
     */
    public PixelFillBenchmarkView(TestActivity_PerformanceSurfaceView performanceSurfaceView, TestActivity_PerformanceSurfaceView activity) {
        super(activity);
        this.owner = performanceSurfaceView;
        getHolder().addCallback(this);
        this.red = 128;
        this.green = 128;
        this.blue = 128;
        this.totalBoxes = 0L;
        this.totalNanos = 0L;
        this.megaPixelFormat = new DecimalFormat("###,###,###.##");
        this.boxCountFormat = new DecimalFormat("###,###,###");
        this.millisFormat = new DecimalFormat("###,###,###.######");
        this.maxWidth = -1;
        this.maxHeight = -1;
        this.random = new Random();
        this.evenPaint = new Paint();
        this.oddPaint = new Paint();
        Paint paint = new Paint();
        this.textPaint = paint;
        paint.setColor(-1);
        // A 16-unit size scaled by display density, giving 32 px at density 2.
        paint.setTextSize(16.0f * activity.getResources().getDisplayMetrics().density);
        paint.setAntiAlias(true);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Ascent is negative, so descent minus ascent is the glyph height; with ascent -15,
        // descent 4 and leading 0, a line is 19 px.
        this.lineHeight = (int) ((fontMetrics.descent - fontMetrics.ascent) + fontMetrics.leading);
        this.maxWidth = -1;
        this.maxHeight = -1;
    }

    // Moves each color channel by a random step in [-16, 15], kept within 32..224
    public final int nextColor() {
        int deltaRed;
        int deltaGreen;
        int deltaBlue;
        do {
            Random random = this.random;
            deltaRed = random.nextInt(32) - 16;
            deltaGreen = random.nextInt(32) - 16;
            deltaBlue = random.nextInt(32) - 16;
        } while (deltaRed == 0 && deltaGreen == 0 && deltaBlue == 0);
        int newRed = this.red + deltaRed;
        this.red = newRed;
        if (newRed > 224) {
            this.red = 224;
            newRed = 224;
        }
        if (newRed < 32) {
            this.red = 32;
            newRed = 32;
        }
        int newGreen = this.green + deltaGreen;
        this.green = newGreen;
        if (newGreen > 224) {
            this.green = 224;
            newGreen = 224;
        }
        if (newGreen < 32) {
            this.green = 32;
            newGreen = 32;
        }
        int newBlue = this.blue + deltaBlue;
        this.blue = newBlue;
        if (newBlue > 224) {
            this.blue = 224;
            newBlue = 224;
        }
        if (newBlue < 32) {
            this.blue = 32;
            newBlue = 32;
        }
        // Sets the top byte to 0xFF so the color is opaque, then packs red, green and blue below
        // it; gray 128 gives 0xFF808080.
        return newBlue | (-16777216) | (newRed << 16) | (newGreen << 8);
    }

    public final void drawFrame() {
        Canvas canvas = null;
        try {
            canvas = getHolder().lockCanvas(null);
            // lockCanvas gives null when the surface is not available, and then nothing is drawn
            // or posted.
            if (canvas == null) {
                return;
            }
            SurfaceHolder holder = getHolder();
            holder.getClass();
            // Drawing holds the holder's lock; the canvas is posted in finally, so it is released
            // even if onDraw throws.
            synchronized (holder) {
                onDraw(canvas);
            }
        } finally {
            if (canvas != null) {
                getHolder().unlockCanvasAndPost(canvas);
            }
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas != null) {
            int width = getWidth();
            int height = getHeight();
            if (width > this.maxWidth) {
                this.maxWidth = width;
            }
            if (height > this.maxHeight) {
                this.maxHeight = height;
            }
            TestActivity_PerformanceSurfaceView testActivity_PerformanceSurfaceView = this.owner;
            // Before the run starts only the fill is drawn, with no text; after it ends no boxes
            // are drawn, but the totals below are shown.
            if (!testActivity_PerformanceSurfaceView.measurementStarted) {
                canvas.drawColor(-10456944);
                return;
            } else if (testActivity_PerformanceSurfaceView.measurementEnded) {
                canvas.drawColor(-13615008);
            } else {
                Paint paint = this.evenPaint;
                paint.setColor(nextColor());
                Paint paint2 = this.oddPaint;
                paint2.setColor(nextColor());
                // Elapsed realtime in ms bounds the loop, while nanoTime measures the drawing time
                // that is added to totalNanos.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long nanoTime = System.nanoTime();
                int boxes = 0;
                // Alternate two colors over full-screen boxes, up to 50 boxes or about 25 ms per frame
                while (true) {
                    if ((boxes & 1) == 0) {
                        canvas.drawRect(0.0f, 0.0f, this.maxWidth, this.maxHeight, paint);
                    } else {
                        canvas.drawRect(0.0f, 0.0f, this.maxWidth, this.maxHeight, paint2);
                    }
                    boxes++;
                    // At least one box is drawn; if 20 boxes take more than 25 ms, boxes is 20
                    // when the loop exits.
                    if (boxes >= 50 || SystemClock.elapsedRealtime() - elapsedRealtime > 25) {
                        long elapsedNanos = System.nanoTime() - nanoTime;
                        this.totalBoxes += boxes;
                        this.totalNanos += elapsedNanos;
                        break;
                    }
                }
            }
            // Pixels per nanosecond times 1000 gives megapixels per second
            StringBuilder sb = new StringBuilder();
            sb.append(testActivity_PerformanceSurfaceView.getString(R.string.st_MegaPixelsPerSecond));
            // The long cast keeps width times height times boxes from int overflow; 1080 x 1920 px
            // with 50 boxes in 25,000,000 ns gives 4147.2.
            sb.append(this.megaPixelFormat.format((float) ((long) this.maxWidth * this.maxHeight * this.totalBoxes * 1000L) / this.totalNanos));
            // Text rows step down by lineHeight starting at the second row, and lineHeight also
            // serves as the left margin.
            canvas.drawText(sb.toString(), this.lineHeight, this.lineHeight * 2, this.textPaint);
            if (testActivity_PerformanceSurfaceView.measurementEnded) {
                Paint paint3 = this.textPaint;
                paint3.setColor(-32640);
                canvas.drawText(testActivity_PerformanceSurfaceView.getString(R.string.st_measurementEnded), this.lineHeight, this.lineHeight * 3, paint3);
                paint3.setColor(-12517568);
                canvas.drawText("--- " + testActivity_PerformanceSurfaceView.getString(R.string.st_Performance2_but) + " ---", this.lineHeight, this.lineHeight * 4, paint3);
                canvas.drawText(testActivity_PerformanceSurfaceView.getString(R.string.st_FullScreenBoxes) + " [" + this.maxWidth + " x " + this.maxHeight + "]: " + this.boxCountFormat.format(this.totalBoxes), this.lineHeight, this.lineHeight * 5, paint3);
                // Total nanoseconds divided by 1,000,000 gives milliseconds.
                canvas.drawText(testActivity_PerformanceSurfaceView.getString(R.string.st_UsedTimeMs) + ": " + this.millisFormat.format(((double) this.totalNanos) / 1000000.0d), this.lineHeight, this.lineHeight * 6, paint3);
            }
        }
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        surfaceHolder.getClass();
        // Redraws at once, so the surface shows the current state after any size or format change.
        drawFrame();
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        surfaceHolder.getClass();
        drawFrame();
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        surfaceHolder.getClass();
    }
}

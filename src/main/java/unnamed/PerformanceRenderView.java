/*
 * Benchmarks how fast the canvas can fill the view and draws the result as text. While the host
 * reports running and not pulsing, each onDraw takes two slowly drifting random colours from
 * newRandomColor and fills the whole area with them in turn. It adds the fill count and the
 * nanoseconds spent to running totals. Those totals and the largest size seen give the
 * megapixels-per-second line. Once the host is pulsing, measuring stops and the totals are shown
 * as a summary.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;

import com.melviria.displaytester.R;
import com.melviria.displaytester.tests.tabs.develop.performance.TestActivity_PerformanceSurfaceView;

import java.text.DecimalFormat;
import java.util.Random;

public final class PerformanceRenderView extends SurfaceHostBase {

    public final TestActivity_PerformanceSurfaceView _host;

    public PerformanceRenderView(final TestActivity_PerformanceSurfaceView host, TestActivity_PerformanceSurfaceView context) {
        super(context);

        _host = host;

        // Registering this view on its own holder means this object receives that holder's surface
        // lifecycle events.
        getHolder().addCallback(this);

        // Each channel starts at mid-grey and then drifts in small random steps, kept inside
        // 32..224.
        _colorRed = 128;
        _colorGreen = 128;
        _colorBlue = 128;

        _frameCounter = 0;
        _elapsedTime = 0;

        _megaPixelFormat = new DecimalFormat("###,###,###.##");
        _counterFormat = new DecimalFormat("###,###,###");
        _secondsFormat = new DecimalFormat("###,###,###.######");

        // -1 means no size has been seen yet; onDraw raises these to the largest width and height
        // measured.
        maxWidth = -1;
        maxHeight = -1;

        _rand = new Random();
        _bgPaint = new Paint();
        _blockedPaint = new Paint();

        _textPaint = new Paint();
        _textPaint.setColor(Color.WHITE);
        // 16 scaled by display density, so the text keeps the same physical size; at density 2.0
        // this is 32 px.
        _textPaint.setTextSize(16.0f * context.getResources().getDisplayMetrics().density);
        _textPaint.setAntiAlias(true);
        Paint.FontMetrics fontMetrics = _textPaint.getFontMetrics();
        // Ascent is negative, so descent minus ascent plus leading is a full line height; onDraw
        // uses it as the left margin and the row spacing.
        _textLineHeight = (int)(fontMetrics.descent - fontMetrics.ascent + fontMetrics.leading);

        maxWidth = -1;
        maxHeight = -1;
    }

    public final Random _rand;

    public final Paint _bgPaint;
    public final Paint _blockedPaint;
    public final Paint _textPaint;

    public final int _textLineHeight;

    public int _colorRed;
    public int _colorGreen;
    public int _colorBlue;

    public long _frameCounter;
    public long _elapsedTime;

    public final DecimalFormat _megaPixelFormat;
    public final DecimalFormat _counterFormat;
    public final DecimalFormat _secondsFormat;

    public int maxWidth;
    public int maxHeight;

    /**
     * Moves the stored colour by a random delta of -16..15 per channel, since nextInt(32) minus 16
     * falls in that range. It then clamps each channel to 32..224 and returns an opaque ARGB int.
     * The state carries over to the next call.
     */
    public final int newRandomColor() {
        int deltaRed = 0;
        int deltaGreen = 0;
        int deltaBlue = 0;
        boolean ok = false;
        int step = 16;

        while( !ok ) {
            deltaRed = _rand.nextInt(step*2) - step;
            deltaGreen = _rand.nextInt(step*2) - step;
            deltaBlue = _rand.nextInt(step*2) - step;

            // A draw of three zero deltas is rejected and drawn again; clamping at 32 or 224 can
            // still leave a channel unchanged.
            if( !((deltaRed == 0) && (deltaGreen == 0) && (deltaBlue == 0)) ) {
                ok = true;
            }
        }

        _colorRed = _colorRed + deltaRed;
        if( _colorRed > 224 ) {
            _colorRed = 224;
        }
        if( _colorRed < 32 ) {
            _colorRed = 32;
        }

        _colorGreen = _colorGreen + deltaGreen;
        if( _colorGreen > 224 ) {
            _colorGreen = 224;
        }
        if( _colorGreen < 32 ) {
            _colorGreen = 32;
        }

        _colorBlue = _colorBlue + deltaBlue;
        if( _colorBlue > 224 ) {
            _colorBlue = 224;
        }
        if( _colorBlue < 32 ) {
            _colorBlue = 32;
        }

        // Alpha 0xFF goes in the top byte, followed by the red, green and blue bytes; red 143,
        // green 128, blue 112 gives 0xFF8F8070.
        int ret = 0xff000000;
        ret |= (_colorRed << 16);
        ret |= (_colorGreen << 8);
        ret |= _colorBlue;

        return ret;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if( canvas == null ) {
            return;
        }

        final int currentWidth = getWidth();
        final int currentHeight = getHeight();

        // Fills and the pixel count use the largest size seen, not the current one, so they keep
        // the larger area after the view shrinks.
        if( currentWidth > maxWidth ) {
            maxWidth = currentWidth;
        }
        if( currentHeight > maxHeight ) {
            maxHeight = currentHeight;
        }

        if( !_host.running ) {
            canvas.drawColor(0xff607090);
            return;
        }

        if( !_host.pulsing ) {
            final int bgColor = newRandomColor();
            _bgPaint.setColor(bgColor);
            final int blockColor = newRandomColor();
            _blockedPaint.setColor(blockColor);

            // Alternate two full-screen fills, at most 50 of them or until 25 ms have passed
            final long startMillis = SystemClock.elapsedRealtime();
            // Whole milliseconds decide when the loop stops, while nanoTime gives the finer
            // duration that is added to the totals.
            final long startNanos = System.nanoTime();
            int fillCount = 0;
            do {
                if( ( fillCount & 1 ) == 0 ) {
                    canvas.drawRect(0, 0, maxWidth, maxHeight, _bgPaint);
                }
                else {
                    canvas.drawRect(0, 0, maxWidth, maxHeight, _blockedPaint);
                }
                fillCount++;
                // The loop breaks after the 50th fill, and the time test runs only after a fill,
                // so every measured frame does at least one fill.
                if( fillCount >= 50 ) {
                    break;
                }
            } while ((SystemClock.elapsedRealtime() - startMillis) <= 25);
            final long elapsedNanos = System.nanoTime() - startNanos;

            _frameCounter += fillCount;
            _elapsedTime += elapsedNanos;
        }
        else {
            canvas.drawColor(0xff304060);
        }

        // Pixels per nanosecond times 1000 equals megapixels per second. Long arithmetic keeps
        // 1080 x 1920 x 50 x 1000 from overflowing an int. For 50 fills in 25 ms that is
        // 103,680,000,000 / 25,000,000 = 4147.2. If nothing has been measured, both totals are
        // zero and the float division gives NaN instead of throwing.
        final float mpix = ((long)maxWidth*(long)maxHeight*_frameCounter*1000L) / (float)_elapsedTime;

        final String v = _host.getString(R.string.st_MegaPixelsPerSecond) + _megaPixelFormat.format(mpix);
        _textPaint.setColor(Color.WHITE);
        canvas.drawText(v, _textLineHeight, _textLineHeight*2, _textPaint);

        if( _host.pulsing ) {
            _textPaint.setColor(0xffff8080);
            canvas.drawText(_host.getString(R.string.st_measurementEnded), _textLineHeight, _textLineHeight*3, _textPaint);

            _textPaint.setColor(0xff40ff40);
            canvas.drawText("--- " + _host.getString(R.string.st_Performance2_but) + " ---", _textLineHeight, _textLineHeight*4, _textPaint);
            canvas.drawText(_host.getString(R.string.st_FullScreenBoxes) + " [" + maxWidth + " x " + maxHeight + "]: " + _counterFormat.format(_frameCounter), _textLineHeight, _textLineHeight*5, _textPaint);
            // Nanoseconds divided by 1E06 gives milliseconds, shown with up to six decimals.
            canvas.drawText(_host.getString(R.string.st_UsedTimeMs) + ": " + _secondsFormat.format(_elapsedTime / 1E06), _textLineHeight, _textLineHeight*6, _textPaint);
        }
    }

}

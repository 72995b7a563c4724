/*
 * Shows a black-and-white stripe pattern that creeps one pixel per tick and flips between
 * horizontal and vertical bars, to exercise a display against burn-in. onCreate derives the bar
 * width and attaches a BurninCanvas. Each onTick from the base class bumps frameCounter, lets
 * drawPattern rebuild barBitmap only when the orientation changes, then redraws. onPause recycles
 * and nulls both bitmaps, so the next tick rebuilds them.
 */
package com.melviria.displaytester.tests;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.melviria.displaytester.MyApplication;
import com.melviria.displaytester.R;

import unnamed.BurninTestActivity;
import unnamed.DisplayUtils;
import unnamed.DrawingSurfaceView;
import unnamed.ScreenInfo;

public class TestActivity_BurninBars extends BurninTestActivity {

    public int mode = -1;
    public int frameCounter = 0;
    /**
     * Static, so all instances share the values last set in onCreate; both are -1 before that.
     */
    public static int barSize = -1;
    public static int barStep = -1;
    public Paint paint;
    public @Nullable
    Bitmap barBitmap;
    public @Nullable
    Bitmap tileBitmap;

    public BurninCanvas burninCanvas;

    public class BurninCanvas extends DrawingSurfaceView {

        public BurninCanvas(Context context) {
            super(context);

            setKeepScreenOn(true);
        }

        @Override
        public void onDraw(Canvas canvas) {
            if (canvas == null) {
                return;
            }

            super.onDraw(canvas);

            // Before the first tick, after onTestStarted resets the counter, or after onPause
            // frees the bitmap, a plain fill is shown instead of the pattern.
            if (frameCounter == 0 || barBitmap == null) {
                canvas.drawColor(0xFF607090);
                return;
            }
            // shift the pattern a little further with every frame
            int offset = (Integer.MAX_VALUE - frameCounter) % (getBarSize() * 2);
            // offset stays within 0 to 2*barSize-1 and drops by one per tick, so the stripes slide
            // right and down one pixel per frame and wrap after one stripe period. Because
            // barBitmap is two bar widths larger than the screen, its far edges stay off-screen at
            // every offset.
            canvas.drawBitmap(barBitmap, -offset, -offset, null);
        }

    }


    public static int getFrameCounter(TestActivity_BurninBars cls) {
        return cls.frameCounter;
    }
    public static Bitmap getBarBitmap(TestActivity_BurninBars cls) {
        return cls.barBitmap;
    }
    public static int getBarSize() {
        return barSize;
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

        // If dpToPx returned 4.5, barSize would be ceil(5.0) = 5 px and barStep 20 px, so one tile
        // holds two white and two black bars.
        barSize = (int) Math.ceil(DisplayUtils.dpToPx(this, 1.5F) + 0.5f);
        // barStep is a whole number of stripe periods, so tiles placed side by side continue the
        // stripes without a seam.
        barStep = 4 * barSize;

        paint = new Paint();
        paint.setColor(Color.BLACK);


        burninCanvas = new BurninCanvas(this);

        FrameLayout frame = this.findViewById(R.id.testactivity_burnin_frame);
        frame.addView(burninCanvas);
 }


    @Override
    public void onTick() {
        frameCounter++;

        // switch the bar orientation every 50 frames
        int mod = frameCounter % 100;
        // Remainders 51 to 99 select horizontal bars (mode 0), and remainders 0 to 50 select
        // vertical bars (mode 1).
        if (mod > 50) {
            drawPattern(0);
        } else {
            drawPattern(1);
        }

        burninCanvas.redraw();
    }

    @Override
    public void onTestStarted() {
        frameCounter = 0;
    }

    @Override
    public void onTestFinished() {
        this.finish();
    }

    public void drawPattern(int localMode) {
        // A null barBitmap, as after onPause, forces a rebuild even when the mode is unchanged.
        if ((mode == localMode) && (barBitmap != null)) {
            // no need to generate again
            return;
        }

        mode = localMode;


        ScreenInfo tsm = MyApplication.getScreenInfo();
        int WLimit = tsm.getMaxWidth();
        int HLimit = tsm.getMaxHeight();

        if (barBitmap == null) {
            int W = WLimit + 2 * barSize;
            int H = HLimit + 2 * barSize;
            barBitmap = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
        }


        Canvas barCanvas = new Canvas(barBitmap);

        if (tileBitmap == null) {
            int W = barStep;
            int H = barStep;
            tileBitmap = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
        }

        Canvas tileCanvas = new Canvas(tileBitmap);


        // Clearing is needed because the reused tile may still hold lines of the other
        // orientation.
        tileCanvas.drawColor(Color.WHITE);

        if (mode == 0) {
            //noinspection UnnecessaryLocalVariable
            float W = WLimit;
            for (int y = 0; y < barStep; y++) {
                // The first half of each 2*barSize period stays white; with barSize 5, rows 5 to 9
                // and 15 to 19 turn black, and each line is clipped to the tile.
                if ((y % (barSize * 2)) < barSize) {
                    continue;
                }
                float Y = y;
                tileCanvas.drawLine(0, Y, W, Y, paint);
            }
        }

        if (mode == 1) {
            //noinspection UnnecessaryLocalVariable
            float H = HLimit;
            for (int x = 0; x < barStep; x++) {
                if ((x % (barSize * 2)) < barSize) {
                    continue;
                }
                float X = x;
                tileCanvas.drawLine(X, 0, X, H, paint);
            }
        }

        // Y steps across columns and y down rows until past the bitmap edge; each opaque tile
        // fully overwrites the earlier pattern.
        for (int Y = 0; Y < barCanvas.getWidth(); Y += barStep) {
            for (int y = 0; y < barCanvas.getHeight(); y += barStep) {
                barCanvas.drawBitmap(tileBitmap, Y, y, null);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();


        // Memory cleanup
        if (barBitmap != null) {
            barBitmap.recycle();
            barBitmap = null;
        }
        if (tileBitmap != null) {
            tileBitmap.recycle();
            tileBitmap = null;
        }
    }

    @Override
    public void onRunningStateChanged(boolean started) {
        if (started) {
            return;
        }

        refreshUi();
    }
}

/*
 * Draws a moving stripe pattern from two bitmaps: a small tile and a pattern two bars larger than
 * the window in each direction. onCreate builds both and fills the pattern from the tile. On every
 * fifth frame, advanceFrame moves the pattern a quarter bar; after eight steps it flips the stripe
 * direction and redraws. drawFrame paints the pattern at the current offset. releaseResources
 * recycles both bitmaps, after which drawing and advancing do nothing.
 */
package com.melviria.displaytester.tests.tabs.burnin;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import unnamed.DensityUtils;
import unnamed.DisplayTestHelpers;
import unnamed.StripeDirection;

public final class BurninBarsTestActivity extends AbstractBurninTestBaseActivity {

    /**
     * Width of one stripe in pixels, 2 dp converted for the device density.
     */
    public static final int BAR_SIZE = DensityUtils.dpToPx(2.0f);

    /**
     * Shifting left by two multiplies by four, so a tile spans four bars; with a 4 px bar the tile
     * is 16 px square.
     */
    public static final int TILE_SIZE = BAR_SIZE << 2;

    public static final Paint BLACK_PAINT = new Paint(Paint.ANTI_ALIAS_FLAG);
    static {
        BLACK_PAINT.setColor(Color.BLACK);
    }

    public static final Paint WHITE_PAINT = new Paint(Paint.ANTI_ALIAS_FLAG);
    static {
        WHITE_PAINT.setColor(Color.WHITE);
    }

    public Bitmap tileBitmap;

    public Bitmap patternBitmap;

    /**
     * Number of quarter-bar steps taken, from 0 to 7; reaching 8 resets it and flips the
     * orientation.
     */
    public int offset;

    public StripeDirection orientation = StripeDirection.HORIZONTAL;

    @Override
    public final void releaseResources() {
        // Both bitmaps are recycled and cleared, so drawFrame and advanceFrame then see null and
        // stop using the freed memory.
        Bitmap tile = this.tileBitmap;
        if (tile != null) {
            tile.recycle();
        }
        Bitmap pattern = this.patternBitmap;
        if (pattern != null) {
            pattern.recycle();
        }
        this.tileBitmap = null;
        this.patternBitmap = null;
    }

    @Override
    public final void drawFrame(final Canvas canvas) {
        Bitmap bitmap = this.patternBitmap;
        if (bitmap == null) {
            return;
        }
        // Moves the pattern up and left by a quarter bar per step; with a 4 px bar and offset 7
        // the shift is -7 px, which stays inside the 8 px margin added in onCreate, so the window
        // stays covered.
        float shift = -(BurninBarsTestActivity.BAR_SIZE / 4.0f * this.offset);
        canvas.drawBitmap(bitmap, shift, shift, null);
    }

    // Shifts the pattern every fifth frame; after 8 shifts the bar orientation flips.
    @Override
    public final boolean advanceFrame(final long frame) {
        Bitmap tile = this.tileBitmap;
        if (tile != null) {
            Bitmap pattern = this.patternBitmap;
            if (pattern != null) {
                // Only frames 0, 5, 10 and so on advance; other frames return false and leave the
                // picture as it was.
                if (0L != frame % 5L) {
                    return false;
                }
                if (++this.offset >= 8) {
                    this.offset = 0;
                    StripeDirection orientation;
                    int n2 = this.orientation.ordinal();
                    // Ordinal 0 switches to VERTICAL and ordinal 1 back to HORIZONTAL; any further
                    // ordinal throws.
                    if (n2 != 0) {
                        if (n2 != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        orientation = StripeDirection.HORIZONTAL;
                    }
                    else {
                        orientation = StripeDirection.VERTICAL;
                    }
                    this.orientation = orientation;
                    // The pattern is redrawn only when the orientation flips; the smaller steps
                    // come from drawFrame's shift alone.
                    DisplayTestHelpers.drawStripes(orientation, tile, pattern);
                }
                // True tells the caller that the offset changed on this frame.
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        Object result;
        try {
            // x is the window's height and y its width, as the lines below read them
            Point screenSize = new Point(getResources().getDisplayMetrics().heightPixels, getResources().getDisplayMetrics().widthPixels);
            int screenWidth = screenSize.y;
            int screenHeight = screenSize.x;
            Bitmap.Config config = Bitmap.Config.ARGB_8888;
            Bitmap tile = Bitmap.createBitmap(BurninBarsTestActivity.TILE_SIZE, BurninBarsTestActivity.TILE_SIZE, config);
            // The pattern is two bars larger than the window in each direction, so the shifted
            // image still reaches the right and bottom edges.
            int margin = BurninBarsTestActivity.BAR_SIZE << 1;
            Bitmap pattern = Bitmap.createBitmap(screenWidth + margin, screenHeight + margin, config);
            // Fills the pattern from the tile in the starting HORIZONTAL orientation.
            DisplayTestHelpers.drawStripes(this.orientation, tile, pattern);
            this.tileBitmap = tile;
            this.patternBitmap = pattern;
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = e;
        }
        // If either bitmap could not be built, the activity ends instead of running with no
        // pattern.
        if (result instanceof Throwable) {
            this.finish();
        }
    }
}

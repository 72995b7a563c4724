/*
 * Runs a burn-in exercise that moves a black-on-white bar pattern diagonally across a full-screen
 * view as a timer ticks. Each tick advances the counter and picks a bar direction. drawBars
 * re-renders the cached frame bitmap only when that direction changes, and BarsView then draws the
 * frame shifted by an offset taken from the tick. barWidth and barStride are static and are set in
 * onCreate, before any drawBars call. The bitmaps are recycled in onPause and rebuilt lazily.
 */
package com.melviria.displaytester.tests.burninrepair;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.melviria.displaytester.MyApplication;
import com.melviria.displaytester.R;

import unnamed.BaseBurninActivity;
import unnamed.BaseTestView;
import unnamed.DensityUtils;

public class TestActivity_BurninBars extends BaseBurninActivity {
	@Nullable
	public Paint barPaint;
	@Nullable
	public Bitmap frameBitmap;
	@Nullable
	public Bitmap tileBitmap;
	@Nullable
	public BarsView barView;

	public int mode = -1;
	public int tick = 0;

	@Override
	public void onTimerTick() {
		// Alternate the bar direction within each 100-tick cycle
		if (++tick % 100 > 50) {
			// Remainders 51 to 99 give mode 0 (horizontal bars) and 0 to 50 give mode 1
			// (vertical); for example tick 50 gives mode 1, tick 51 gives mode 0 and tick 100
			// gives mode 1.
			drawBars(0);
		} else {
			drawBars(1);
		}
		barView.refresh();
	}

	@Override
	public void onTimerStart() {
		// With tick at 0, onDraw shows the plain colour until the first tick renders bars.
		tick = 0;
	}

	@Override
	public void onTimerFinish() {
		finish();
	}

	public class BarsView extends BaseTestView {

		public BarsView(Context context) {
			super(context);
			setKeepScreenOn(true);
		}

		@Override
		public void onDraw(@Nullable Canvas canvas) {
			if (canvas == null) {
				return;
			}

			super.onDraw(canvas);

			// This also covers the time after onPause has freed the frame bitmap.
			if ((tick == 0) || (frameBitmap == null)) {
				canvas.drawColor(0xFF607090);
				return;
			}

			// Shift the pattern diagonally as the tick counter advances
			int offset = Integer.MAX_VALUE - tick;
			// Offsets cycle within one bar period. With barWidth 3, tick 1 gives offset 0, then 5,
			// 4, 3, 2, 1, so the frame moves one pixel down-right per tick. The frame's extra
			// 2*barWidth margin keeps its edges off screen.
			int mod = barWidth * 2;
			offset = offset % mod;
			canvas.drawBitmap(frameBitmap, -offset, -offset, null);
		}
	}

	public static int barWidth = -1;
	public static int barStride = -1;

	public void drawBars(int newMode) {
		// Redrawing happens only on a direction change or after the bitmap was freed.
		if ((mode == newMode) && (frameBitmap != null)) {
			return;
		} else {
			mode = newMode;
		}

		Point currentRes = MyApplication.from(this).getDisplaySize();
		int dw = currentRes.y;
		int dh = currentRes.x;
		if (frameBitmap == null) {
			// The frame is the display size, with dw taken from currentRes.y, plus 2*barWidth on
			// each axis to allow for the scroll offset.
			frameBitmap = Bitmap.createBitmap(dw + (barWidth * 2), dh + (barWidth * 2), Bitmap.Config.ARGB_8888);
		}
		Canvas mainBitmapC = new Canvas(frameBitmap);

		if (tileBitmap == null) {
			// The square tile is barStride = 4*barWidth wide, which is two bar periods.
			tileBitmap = Bitmap.createBitmap(barStride, barStride, Bitmap.Config.ARGB_8888);
		}
		Canvas tileBitmapC = new Canvas(tileBitmap);
		tileBitmapC.drawColor(Color.WHITE);
		if (newMode == 1) {
			for (int i = 0; i < barStride; i++) {
				// The second half of each 2*barWidth period is black; with barWidth 3, positions
				// 3-5 and 9-11 of a 12-pixel tile are black. The tile canvas clips the line
				// lengths.
				if ((i % (barWidth * 2) >= barWidth)) {
					tileBitmapC.drawLine(i, 0, i, dh, barPaint);
				}
			}
		}

		if (newMode == 0) {
			for (int i = 0; i < barStride; i++) {
				if ((i % (barWidth * 2) >= barWidth)) {
					tileBitmapC.drawLine(0, i, dw, i, barPaint);
				}
			}
		}

		// Tiles are stamped from the origin, and the last row and column may overhang and be
		// clipped.
		for (int tx = 0; tx < mainBitmapC.getWidth(); tx += barStride) {
			for (int ty = 0; ty < mainBitmapC.getHeight(); ty += barStride) {
				mainBitmapC.drawBitmap(tileBitmap, tx, ty, null);
			}
		}
	}

	@Override
	public void onFocusStateChanged(boolean hasFocus) {
		if (hasFocus) {
			return;
		}
		enterFullscreen();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.testactivity_burnin);

		// If dpToPx returns 3 here, barStride becomes 12.
		barWidth = DensityUtils.dpToPx(1.5f);
		barStride = barWidth * 4;

		barPaint = new Paint();
		barPaint.setColor(Color.BLACK);

		barView = new BarsView(this);
		FrameLayout frame = findViewById(R.id.testactivity_burnin_frame);
		frame.addView(barView);
	}

	@Override
	public void onPause() {
		super.onPause();
		if (frameBitmap != null) {
			frameBitmap.recycle();
			// Nulling makes drawBars allocate fresh bitmaps on the next tick.
			frameBitmap = null;
		}
		if (tileBitmap != null) {
			tileBitmap.recycle();
			tileBitmap = null;
		}
	}

	@Override
	public void onProgressChanged(float progress) {
		super.onProgressChanged(progress);

		// Each progress update re-enters fullscreen.
		enterFullscreen();
	}

	@Override
	public boolean showsControls() {
		return false;
	}

	@Override
	@Nullable
	public TextView getOverlayTextView() {
		return findViewById(R.id.include_overlaytext);
	}
}

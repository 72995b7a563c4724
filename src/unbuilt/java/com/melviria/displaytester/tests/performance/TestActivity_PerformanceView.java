/*
 * Benchmarks how fast an ordinary View can fill the whole screen with solid rectangles and reports
 * the rate. The activity's running and finished flags act as a three-state switch that
 * FillRateView reads during onDraw. Start, finish and refresh each call postInvalidate, so every
 * measuring frame is triggered by a request from the activity. Lifecycle callbacks reset the flags
 * to idle, and the accumulated totals stay in the view.
 */
package com.melviria.displaytester.tests.performance;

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

import unnamed.BaseTestActivity;

public class TestActivity_PerformanceView extends BaseTestActivity {

	public FillRateView performanceView;
	public boolean running = false;
	public boolean finished = false;

	@Override
	public void refresh() {
		performanceView.postInvalidate();
	}

	@Override
	public void startMeasurement() {
		running = true;
		finished = false;
		performanceView.postInvalidate();
	}

	@Override
	public void finishMeasurement() {
		// The finished branch in onDraw is nested inside the running branch, so both flags must be
		// true to show the summary.
		running = true;
		finished = true;
		performanceView.postInvalidate();
	}

	@Override
	public void onBusyChanged(boolean isBusy) {
		if (!isBusy) {
			updateUi();
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.testactivity_burnin);

		running = false;
		finished = false;

		performanceView = new FillRateView(this);

		final FrameLayout frm = findViewById(R.id.testactivity_burnin_frame);
		frm.addView(performanceView);
	}

	@Override
	public void onPause() {
		super.onPause();

		// Pausing resets to idle, so a later draw shows the plain background instead of measuring.
		running = false;
		finished = false;
	}

	@Override
	public void onResume() {
		super.onResume();

		running = false;
		finished = false;
	}

	@Override
	public void onTextScaleChanged(final float newScale) {
		super.onTextScaleChanged(newScale);

		updateUi();
	}

	@Override
	public boolean shouldShowOverlay() {
		return false;
	}

	@Nullable
	@Override
	public TextView getOverlayTextView() {
		return findViewById(R.id.include_overlaytext);
	}

	public class FillRateView extends View {

		/**
		 * Mid-grey starting channels that makeColor moves step by step and keeps within 32..224.
		 */
		public int red = 128;
		public int green = 128;
		public int blue = 128;

		/**
		 * These sums are added to on each measuring draw and never cleared here, so the reported
		 * rate covers every batch since the view was created.
		 */
		public long boxCount = 0;
		public long totalNanos = 0;
		public final DecimalFormat megaPixelFormat = new DecimalFormat("###,###,###.##");
		public final DecimalFormat countFormat = new DecimalFormat("###,###,###");
		public final DecimalFormat msFormat = new DecimalFormat("###,###,###.######");

		/**
		 * Set to -1 so any real size replaces them; they never shrink.
		 */
		public int maxWidth = -1;
		public int maxHeight = -1;
		public final int lineHeight;

		public final Random random = new Random();
		public Paint evenPaint = new Paint();
		public Paint oddPaint = new Paint();
		public Paint textPaint = new Paint();

		public FillRateView(Context context) {
			super(context);

			textPaint.setColor(Color.WHITE);
			textPaint.setTextSize(context.getResources().getDisplayMetrics().density * 16.0f);
			textPaint.setAntiAlias(true);
			Paint.FontMetrics fm = textPaint.getFontMetrics();
			// The height of one text line, from ascent to descent plus leading; it also sets the x
			// offset of every text line.
			lineHeight = (int) (fm.descent - fm.ascent + fm.leading);

			maxWidth = -1;
			maxHeight = -1;
		}

		/**
		 * Updates the shared channel state rather than returning an independent colour. For
		 * example, green 40 with -16 gives 24, which is clamped to 32.
		 */
		public final int makeColor(int redInc, int greenInc, int blueInc) {
			int ralpha = 0xff000000;
			red += redInc;
			if (red > 224) {
				red = 224;
			}
			if (red < 32) {
				red = 32;
			}
			green += greenInc;
			if (green > 224) {
				green = 224;
			}
			if (green < 32) {
				green = 32;
			}
			blue += blueInc;
			if (blue > 224) {
				blue = 224;
			}
			if (blue < 32) {
				blue = 32;
			}
			return (ralpha) | (red << 16) | (green << 8) | blue;
		}

		public final int randomColor() {
			int newRed;
			int newGreen;
			int newBlue;
			// Retries only the all-zero triple; each component is uniform over -16..15.
			do {
				newRed = random.nextInt(32) - 16;
				newGreen = random.nextInt(32) - 16;
				newBlue = random.nextInt(32) - 16;
			} while ((newRed == 0) && (newGreen == 0) && (newBlue == 0));

			return makeColor(newRed, newGreen, newBlue);
		}

		@Override
		public void onDraw(@Nullable Canvas canvas) {
			super.onDraw(canvas);

			if (canvas == null) {
				return;
			}

			int w = getWidth();
			int h = getHeight();
			if (w > maxWidth) {
				maxWidth = w;
			}
			if (h > maxHeight) {
				maxHeight = h;
			}

			// A dark background marks the finished state, and the lighter one marks the idle
			// state.
			if (!running) {
				canvas.drawColor(0xff607090);
				return;
			} else {
				if (finished) {
					canvas.drawColor(0xff304060);
				} else {
					int numBoxes = 0;
					evenPaint.setColor(randomColor());
					oddPaint.setColor(randomColor());

					long currentTime = SystemClock.elapsedRealtime();
					long startNanos = System.nanoTime();
					long duration;
					// Colours alternate by parity, so even fills use evenPaint and odd fills use
					// oddPaint. The batch stops at 50 fills or when duration exceeds 25 ms.
					do {
						if ((numBoxes & 1) == 0) {
							canvas.drawRect(0, 0, maxWidth, maxHeight, evenPaint);
						} else {
							canvas.drawRect(0, 0, maxWidth, maxHeight, oddPaint);
						}
						numBoxes++;

						duration = SystemClock.elapsedRealtime() - currentTime;

					} while ((numBoxes < 50) && (duration <= 25));

					totalNanos += (System.nanoTime() - startNanos);

					boxCount += numBoxes;
				}
			}

			// Width, height, box count and 1000 are multiplied as a long to avoid int overflow,
			// then divided by nanoseconds to give megapixels per second.
			float pixelsPerMsec = (float) ((long) maxWidth * maxHeight * boxCount * 1000) / totalNanos;
			String msg = getString(R.string.st_MegaPixelsPerSecond) + this.megaPixelFormat.format(pixelsPerMsec);
			textPaint.setColor(Color.WHITE);
			canvas.drawText(msg, lineHeight, lineHeight * 2, textPaint);

			if (finished) {

				textPaint.setColor(0xffff8080);
				msg = getString(R.string.st_measurementEnded);
				canvas.drawText(msg, lineHeight, lineHeight * 3, textPaint);

				textPaint.setColor(0xff40ff40);
				msg = "--- " + getString(R.string.st_Performance1_but) + " ---";
				canvas.drawText(msg, lineHeight, lineHeight * 4, textPaint);

				msg = getString(R.string.st_FullScreenBoxes) + " [" + maxWidth + " x " + maxHeight + "]: " + countFormat.format(boxCount);
				canvas.drawText(msg, lineHeight, lineHeight * 5, textPaint);

				// Total nanoseconds are shown as milliseconds with up to six decimals.
				msg = getString(R.string.st_UsedTimeMs) + ": " + msFormat.format(totalNanos / 1000000.d);
				canvas.drawText(msg, lineHeight, lineHeight * 6, textPaint);
			}
		}
	}
}

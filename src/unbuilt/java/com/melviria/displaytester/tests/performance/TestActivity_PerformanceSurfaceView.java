/*
 * Measures how quickly full-screen rectangles can be filled on a drawing surface and shows the
 * rate as text. The activity keeps two flags, running and finished. Its measurement callbacks set
 * them, and the embedded SurfaceFillView reads them on every draw. When idle, the view paints a
 * plain background. While measuring, it fills the screen repeatedly and adds to its totals. When
 * finished, it paints a darker background with a summary. Creation, pause and resume all put the
 * view back in the idle state.
 */
package com.melviria.displaytester.tests.performance;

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

import unnamed.BaseTestActivity;
import unnamed.DrawingSurfaceView;

public class TestActivity_PerformanceSurfaceView extends BaseTestActivity {

	public SurfaceFillView performanceView;
	public boolean running = false;
	public boolean finished = false;

	@Override
	public void refresh() {
		performanceView.redraw();
	}

	@Override
	public void startMeasurement() {
		running = true;
		finished = false;
		performanceView.redraw();
	}

	@Override
	public void finishMeasurement() {
		// running stays true here because onDraw tests running first; with it false the view would
		// paint the idle background and return before drawing the summary.
		running = true;
		finished = true;
		performanceView.redraw();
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

		performanceView = new SurfaceFillView(this);

		final FrameLayout frm = findViewById(R.id.testactivity_burnin_frame);
		frm.addView(performanceView);
	}

	@Override
	public void onPause() {
		super.onPause();

		// Clearing both flags means the next draw after pausing paints the idle background instead
		// of measuring.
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

	public class SurfaceFillView extends DrawingSurfaceView {
		/**
		 * Channel values persist between calls to makeColor, so the fill colours drift from
		 * mid-grey in a bounded random walk.
		 */
		public int red = 128;
		public int green = 128;
		public int blue = 128;

		/**
		 * These totals grow with every measuring draw for the life of the view; startMeasurement
		 * does not reset them.
		 */
		public long boxCount = 0;
		public long totalNanos = 0;

		public final DecimalFormat megaPixelFormat = new DecimalFormat("###,###,###.##");
		public final DecimalFormat countFormat = new DecimalFormat("###,###,###");
		public final DecimalFormat msFormat = new DecimalFormat("###,###,###.######");

		/**
		 * Starting at -1 lets the first draw's size replace these values; afterwards they only
		 * grow, so fills cover the largest size seen.
		 */
		public int maxWidth = -1;
		public int maxHeight = -1;
		public final int lineHeight;

		public final Random random = new Random();
		public Paint evenPaint = new Paint();
		public Paint oddPaint = new Paint();
		public Paint textPaint = new Paint();

		public SurfaceFillView(Context context) {
			super(context);

			textPaint.setColor(Color.WHITE);
			textPaint.setTextSize(context.getResources().getDisplayMetrics().density * 16.0f);
			textPaint.setAntiAlias(true);
			Paint.FontMetrics fm = textPaint.getFontMetrics();
			// lineHeight serves as both the left text margin and the row spacing; text row n has
			// its baseline at lineHeight * n.
			lineHeight = (int) (fm.descent - fm.ascent + fm.leading);

			maxWidth = -1;
			maxHeight = -1;
		}

		/**
		 * Adds the increments to the stored channels, clamps each one to 32..224 and packs them as
		 * an opaque ARGB int; for example, red 220 plus 10 becomes 224.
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
			// Each increment lies in -16..15; the draw repeats only when all three are zero.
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

			// Three states: idle paints the background only, finished skips measuring, and
			// otherwise one timed batch of fills is drawn.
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
					// At least one rectangle is drawn; the loop ends after 50 fills or once more
					// than 25 ms have passed on the millisecond clock, while nanoTime gives the
					// precise duration.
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

			// The product is computed in long to avoid int overflow. Pixels × 1000 ÷ nanoseconds
			// gives megapixels per second; for example, 1080×1920 with 50 boxes in 20,000,000 ns
			// yields 5184.
			float pixelsPerMsec = (float) ((long) maxWidth * maxHeight * boxCount * 1000) / totalNanos;
			String msg = getString(R.string.st_MegaPixelsPerSecond) + this.megaPixelFormat.format(pixelsPerMsec);
			textPaint.setColor(Color.WHITE);
			canvas.drawText(msg, lineHeight, lineHeight * 2, textPaint);

			if (finished) {

				textPaint.setColor(0xffff8080);
				msg = getString(R.string.st_measurementEnded);
				canvas.drawText(msg, lineHeight, lineHeight * 3, textPaint);

				textPaint.setColor(0xff40ff40);
				msg = "--- " + getString(R.string.st_Performance2_but) + " ---";
				canvas.drawText(msg, lineHeight, lineHeight * 4, textPaint);

				msg = getString(R.string.st_FullScreenBoxes) + " [" + maxWidth + " x " + maxHeight + "]: " + countFormat.format(boxCount);
				canvas.drawText(msg, lineHeight, lineHeight * 5, textPaint);

				// Dividing by 1,000,000 converts the accumulated nanoseconds to milliseconds.
				msg = getString(R.string.st_UsedTimeMs) + ": " + msFormat.format(totalNanos / 1000000.d);
				canvas.drawText(msg, lineHeight, lineHeight * 6, textPaint);
			}
		}
	}
}

/*
 * Shows a list of 75 text samples, one for each size from 1 to 75 dp, and lets the user pick a
 * typeface and toggle bold and italic. Each of the seven buttons changes the shared typeface or
 * styleFlags field, then calls updateButtonColors and populateRows, which rebuild the highlights
 * and the whole list from those two fields. onCreate sets the static pxPerDp and gridStep before
 * adding the nested GridView. The grid's onDraw reads gridStep to draw thin lines every 10 dp,
 * heavy lines every 100 dp and a label at each heavy line.
 */
package com.melviria.displaytester.tests;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melviria.displaytester.R;

import java.util.Locale;

import unnamed.BaseActivity;

public class TestActivity_FontSizes extends BaseActivity {

	@NonNull
	public Typeface typeface = Typeface.DEFAULT;
	/**
	 * A set of Typeface style bits; 0 is plain, and the BOLD and ITALIC bits are toggled
	 * separately, so both can be set at once.
	 */
	public int styleFlags = 0;
	public Button button1;
	public Button button2;
	public Button button3;
	public Button button4;
	public Button button5;
	public Button button6;
	public Button button7;

	/**
	 * The pixel length of 10 dp, set in onCreate. It must be positive before the grid draws,
	 * because the grid's loops step by it.
	 */
	public static float gridStep;

	public static float pxPerDp;

	public static float getGridStep(){
		return gridStep;
	}

	@SuppressWarnings("StringConcatenationMissingWhitespace") @Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.testactivity_fontsizes);

		final Resources resources = getResources();
		// Applying 1 dp gives the density factor, e.g. 2.0 at density 2, so the 10 dp on the next
		// line becomes 20 px.
		pxPerDp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.f, resources.getDisplayMetrics());

		gridStep = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resources.getDisplayMetrics());

		final FrameLayout layout = findViewById(R.id.testactivity_fontsizes_frame);
		// It is created after gridStep is set, so its first draw sees a non-zero step.
		final GridView overlayView = new GridView(this);
		layout.addView(overlayView);

		button1 = findViewById(R.id.testactivity_fontsizes_button1);
		button2 = findViewById(R.id.testactivity_fontsizes_button2);
		button3 = findViewById(R.id.testactivity_fontsizes_button3);
		button4 = findViewById(R.id.testactivity_fontsizes_button4);
		button5 = findViewById(R.id.testactivity_fontsizes_button5);
		button6 = findViewById(R.id.testactivity_fontsizes_button6);
		button7 = findViewById(R.id.testactivity_fontsizes_button7);

		// Each listener changes one field and then refreshes both the highlights and the list, so
		// after every click they match typeface and styleFlags.
		button1.setOnClickListener(this::resetStyle);
		button2.setOnClickListener(this::toggleFirstFlag);
		button3.setOnClickListener(this::toggleSecondFlag);
		button4.setOnClickListener(this::selectDefaultTypeface);
		button5.setOnClickListener(this::selectSansSerif);
		button6.setOnClickListener(this::selectSerif);
		button7.setOnClickListener(this::selectMonospace);

		updateButtonColors();
		populateRows(this.typeface, this.styleFlags);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onRestart() {
		super.onRestart();
	}

	private void resetStyle(View v){
		this.styleFlags = 0;
		updateButtonColors();
		populateRows(this.typeface, this.styleFlags);
	}

	private void toggleFirstFlag(View v){
		// XOR flips only the BOLD bit: from 0 it gives BOLD, and from BOLD|ITALIC it gives ITALIC.
		this.styleFlags = this.styleFlags ^ Typeface.BOLD;
		updateButtonColors();
		populateRows(this.typeface, this.styleFlags);
	}

	private void toggleSecondFlag(View v){
		this.styleFlags = this.styleFlags ^ Typeface.ITALIC;
		updateButtonColors();
		populateRows(this.typeface, this.styleFlags);
	}

	private void selectDefaultTypeface(View v){
		this.typeface = Typeface.DEFAULT;
		updateButtonColors();
		populateRows(this.typeface, this.styleFlags);
	}

	private void selectSansSerif(View v){
		this.typeface = Typeface.SANS_SERIF;
		updateButtonColors();
		populateRows(this.typeface, this.styleFlags);
	}

	private void selectSerif(View v){
		this.typeface = Typeface.SERIF;
		updateButtonColors();
		populateRows(this.typeface, this.styleFlags);
	}

	private void selectMonospace(View v){
		this.typeface = Typeface.MONOSPACE;
		updateButtonColors();
		populateRows(this.typeface, this.styleFlags);
	}

	/**
	 * Rebuilds the list from scratch on each call. Removing all children first stops repeated
	 * calls from stacking duplicate rows. The parameters, not the fields, decide the typeface and
	 * style given to each sample.
	 */
	public final void populateRows(@NonNull Typeface typeface, int styleFlags){
		final String lbl_unit_dpi = " "+ getString(R.string.test_fontsizes_dip);

		final LinearLayout layout = findViewById(R.id.testactivity_fontsizes_container);
		layout.removeAllViews();

		final FrameLayout space_view = new FrameLayout(this);
		// A 10 dp spacer converted with pxPerDp and truncated to whole pixels, e.g. 10 × 2.0 = 20
		// px.
		space_view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)(10f * pxPerDp)));
		layout.addView(space_view);

		final LayoutInflater inflater = LayoutInflater.from(this);

		for(int i = 1 ; i <= 75 ; i++){
			// Inflated with the container as parent but not attached, so the row gets the
			// container's layout params; it is added explicitly below.
			final LinearLayout layoutRow = (LinearLayout)inflater.inflate(R.layout.row_test_fontsizes, layout, false);
			final TextView textSizeInt = layoutRow.findViewById(R.id.row_test_fontsizes_txt1);
			final TextView textSizeFont = layoutRow.findViewById(R.id.row_test_fontsizes_txt2);
			textSizeInt.setText(String.format(Locale.getDefault(), "%d%s", i, lbl_unit_dpi));
			textSizeFont.setTypeface(typeface, styleFlags);
			// The size is in dp, so a sample keeps the same physical size at any density, matching
			// the grid's dp spacing.
			textSizeFont.setTextSize(TypedValue.COMPLEX_UNIT_DIP, i);
			// The divider is hidden only on the final row, so separators appear only between rows.
			if(i == 75){
				// for last item
				layoutRow.findViewById(R.id.row_test_fontsizes_line).setVisibility(View.GONE);
			}
			layout.addView(layoutRow);
		}

		layout.postInvalidate();
	}

	/**
	 * Highlights the active choices: button1 only when no style bit is set, button2 and button3
	 * when their bit is set, and among buttons 4 to 7 the first whose Typeface equals the current
	 * one, checked in that order. The four typeface buttons are reset first, so the previous
	 * selection loses its highlight.
	 */
	public final void updateButtonColors(){
		if(this.styleFlags == 0){
			button1.setTextColor(0xFFFFFFFF);
			button2.setTextColor(0xFF50C0E9);
			button3.setTextColor(0xFF50C0E9);
		}
		else{
			button1.setTextColor(0xFF50C0E9);
			// Example: with styleFlags = BOLD, button2 gets the highlight color and button3 the
			// inactive one.
			button2.setTextColor(((this.styleFlags & Typeface.BOLD) == 0) ? 0xFF50C0E9 : 0xFFFFFFFF);
			button3.setTextColor(((this.styleFlags & Typeface.ITALIC) == 0) ? 0xFF50C0E9 : 0xFFFFFFFF);
		}

		button4.setTextColor(0xFFC182E0);
		button5.setTextColor(0xFFC182E0);
		button6.setTextColor(0xFFC182E0);
		button7.setTextColor(0xFFC182E0);

		if(this.typeface.equals(Typeface.DEFAULT)){
			button4.setTextColor(0xFFFFFFFF);
		}
		else if(this.typeface.equals(Typeface.SANS_SERIF)){
			button5.setTextColor(0xFFFFFFFF);
		}
		else if(this.typeface.equals(Typeface.SERIF)){
			button6.setTextColor(0xFFFFFFFF);
		}
		else if(this.typeface.equals(Typeface.MONOSPACE)){
			button7.setTextColor(0xFFFFFFFF);
		}
	}

	public static class GridView extends View {

		public final Paint paint = new Paint();
		public final Paint paintGrid = new Paint();
		public final Paint paintAxis = new Paint();
		public final Paint paintTextInt = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);

		public final float textHeight;
		public final float textDescent;
		public final String lbl_unit_dpi;

		public GridView(@NonNull Context context){
			this(context, null, 0);
		}

		public GridView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr){
			super(context, attrs, defStyleAttr);

			paint.setColor(0x60FFFFFF);

			paintGrid.setColor(0xA0B0B0B0);
			paintGrid.setStyle(Paint.Style.STROKE);
			paintGrid.setPathEffect(new DashPathEffect(new float[]{1f, 2f}, 0f));

			paintAxis.setColor(0xFFD0D0D0);
			paintAxis.setStyle(Paint.Style.STROKE);
			paintAxis.setPathEffect(new DashPathEffect(new float[]{2f, 4f}, 0f));

			paintTextInt.setColor(0xFF9E6D50);
			paintTextInt.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
			// 15 times the density gives 15 dp in pixels, e.g. 30 px at density 2.
			paintTextInt.setTextSize(15f * context.getResources().getDisplayMetrics().density);
			paintTextInt.setAntiAlias(true);
			float ascent = Math.abs(paintTextInt.ascent());
			float descent = Math.abs(paintTextInt.descent());
			// The line height is the rounded-up sum of the ascent and descent magnitudes, e.g.
			// 27.8 + 7.3 = 35.1 becomes 36. It spaces the two-line labels on the left edge.
			textHeight = (float)Math.ceil(ascent + descent);
			textDescent = descent;

			lbl_unit_dpi = context.getString(R.string.unit_dpi);
		}

		@Override
		public void onDraw(@NonNull Canvas canvas){
			super.onDraw(canvas);

			final int width = canvas.getWidth();
			final int height = canvas.getHeight();

			canvas.drawColor(0xFFE4C5B2);

			int itemCount = 0;
			// The counter starts at 0, so steps 0 to 9 get thin dashed lines and step 10 a heavy
			// line. Resetting it to 1 repeats the heavy line every 10 steps, e.g. at x = 200 and
			// 400 px at density 2.
			for(float x = 0 ; x <= width ; x = x + getGridStep()){
				if(itemCount == 10){
					// draw big line
					canvas.drawLine(x, 0, x, height, paint);
					// The second line, one pixel over, doubles the heavy line's width.
					canvas.drawLine(x + 1f, 0, x + 1f, height, paint);
					itemCount = 1;
				}
				else{
					canvas.drawLine(x, 0, x, height, paintGrid);
					itemCount++;
				}
			}
			itemCount = 0;
			for(float y = 0 ; y <= height ; y = y + getGridStep()){
				if(itemCount == 10){
					// draw big line
					canvas.drawLine(0, y, width, y, paint);
					canvas.drawLine(0, y + 1f, width, y + 1f, paint);
					itemCount = 1;
				}
				else{
					canvas.drawLine(0, y, width, y, paintGrid);
					itemCount++;
				}
			}

			{
				// Counts steps the same way as the vertical lines, so each label lands on a heavy
				// line: step 10 reads 100, step 20 reads 200.
				int increment = 1, itemCount2 = 0;
				for(float x = 0 ; x <= width ; x = x + getGridStep()){
					if(itemCount2 == 10){
						// draw label
						final String strText = (increment * 100) + " " + lbl_unit_dpi;
						final float tw = paintTextInt.measureText(strText);
						// Centred on the line by subtracting half the measured width. The baseline
						// sits the descent plus 3 px above the bottom edge, so the text stays
						// inside it.
						canvas.drawText(strText, x - (tw / 2), height - (int)textDescent - 3, paintTextInt);
						increment++;
						itemCount2 = 1;
					}
					else{
						itemCount2++;
					}
				}
			}

			{
				int increment = 1;
				int itemCount2 = 0;
				for(float y = 0 ; y <= height ; y = y + getGridStep()){
					if(itemCount2 == 10){
						// draw label
						canvas.drawText(String.valueOf(increment * 100), getGridStep() / 2f, y - (int)textDescent, paintTextInt);
						canvas.drawText(" " + lbl_unit_dpi, getGridStep() / 2f, y + (int)(textHeight - textDescent), paintTextInt);
						increment++;
						itemCount2 = 1;
					}
					else{
						itemCount2++;
					}
				}
			}
		}
	}
}

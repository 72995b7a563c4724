/*
 * Converts a typed width and height between density-independent pixels and pixels for seven fixed
 * density scales, showing one result per scale in a width row and a height row. Two text watchers
 * parse the inputs into widthValue and heightValue, where -1 means no usable number. Every edit,
 * mode switch or restore calls refreshDisplay, which picks the dip-to-px or px-to-dip renderer
 * from convertMode. The mode label clicks and the last step of onCreate set convertMode and
 * restyle the header and unit labels before refreshing. The mode and both values are saved to the
 * instance-state Bundle and read back when the activity is recreated.
 */
package com.melviria.displaytester.tests;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.melviria.displaytester.MyApplication;
import com.melviria.displaytester.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import unnamed.Action;
import unnamed.ActivityTracker;
import unnamed.ColorHelper;
import unnamed.ScreenPrefs;
import unnamed.StatusBarHelper;
import unnamed.ViewClickListener;

public class TestActivity_DipPxCalculator extends AppCompatActivity {

	/**
	 * Multipliers from dip to px, matched by index to the seven result and unit-label views filled
	 * in onCreate, in the order of their ldpi to xxxhdpi view ids. Dip-to-px multiplies by an
	 * entry and px-to-dip divides by it, so every array here must keep the same length of seven.
	 */
	public static final float[]	scales		= new float[] { 0.75f, 1f, 1.33125f, 1.5f, 2f, 3f, 4f };

	public TextView				dip2pxLabel;
	public TextView				px2dipLabel;
	public EditText				widthInput;
	public EditText				heightInput;
	public final TextView[]		widthResults	= new TextView[7];
	public final TextView[]		heightResults	= new TextView[7];
	public final TextView[]		unitLabels		= new TextView[7];

	// 0: dip -> px, 1: px -> dip
	public int						convertMode		= 0;
	/**
	 * Last parsed entry: -1 marks empty or unparseable text, and any negative value makes the
	 * renderers fill the row with the none string instead of numbers.
	 */
	public float					widthValue		= -1f;
	public float					heightValue		= -1f;
	public View					headerView;

	public static Long next(final Long value) {
		return plusOne(value);
	}

	/**
	 * Unboxes the argument before adding, so a null value throws NullPointerException and
	 * Long.MAX_VALUE wraps to Long.MIN_VALUE.
	 */
	public static Long plusOne(final Long value) {
		return value + 1L;
	}

	@Override
	public void onCreate(@Nullable final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		MyApplication.getEventLog().log("extraAction", "TestActivity_DipPxCalculator.onCreate", new Action());

		// The keep-screen-on preference is read only here, so changing it takes effect only when
		// the activity is next created.
		if (ScreenPrefs.isKeepScreenOn(this)) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}

		setContentView(R.layout.testactivity_dippxcalculator);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			final Window window = getWindow();
			if (window != null) {
				final int statusBarColor = ContextCompat.getColor(TestActivity_DipPxCalculator.this, R.color.actionbar_base_dark);
				StatusBarHelper.setColor(window, statusBarColor);
			}
		}

		final ActionBar ab = this.getSupportActionBar();
		if (ab != null) {
			ab.setDisplayHomeAsUpEnabled(true);
			ab.setDisplayUseLogoEnabled(false);
		}

		// Every lookup must finish before the listeners below and selectDip2PxMode run, because
		// those touch every label and result view.
		headerView = findViewById(R.id.test_dippxcalculator_header);
		dip2pxLabel = (TextView)findViewById(R.id.test_dippxcalculator_txtview_dip2px);
		px2dipLabel = (TextView)findViewById(R.id.test_dippxcalculator_txtview_px2dip);
		widthInput = (EditText)findViewById(R.id.test_dippxcalculator_edit_width);
		heightInput = (EditText)findViewById(R.id.test_dippxcalculator_edit_height);
		unitLabels[0] = (TextView)findViewById(R.id.test_dippxcalculator_unit_ldpi);
		unitLabels[1] = (TextView)findViewById(R.id.test_dippxcalculator_unit_mdpi);
		unitLabels[2] = (TextView)findViewById(R.id.test_dippxcalculator_unit_tvdpi);
		unitLabels[3] = (TextView)findViewById(R.id.test_dippxcalculator_unit_hdpi);
		unitLabels[4] = (TextView)findViewById(R.id.test_dippxcalculator_unit_xhdpi);
		unitLabels[5] = (TextView)findViewById(R.id.test_dippxcalculator_unit_xxhdpi);
		unitLabels[6] = (TextView)findViewById(R.id.test_dippxcalculator_unit_xxxhdpi);
		widthResults[0] = (TextView)findViewById(R.id.test_dippxcalculator_width_ldpi);
		widthResults[1] = (TextView)findViewById(R.id.test_dippxcalculator_width_mdpi);
		widthResults[2] = (TextView)findViewById(R.id.test_dippxcalculator_width_tvdpi);
		widthResults[3] = (TextView)findViewById(R.id.test_dippxcalculator_width_hdpi);
		widthResults[4] = (TextView)findViewById(R.id.test_dippxcalculator_width_xhdpi);
		widthResults[5] = (TextView)findViewById(R.id.test_dippxcalculator_width_xxhdpi);
		widthResults[6] = (TextView)findViewById(R.id.test_dippxcalculator_width_xxxhdpi);
		heightResults[0] = (TextView)findViewById(R.id.test_dippxcalculator_height_ldpi);
		heightResults[1] = (TextView)findViewById(R.id.test_dippxcalculator_height_mdpi);
		heightResults[2] = (TextView)findViewById(R.id.test_dippxcalculator_height_tvdpi);
		heightResults[3] = (TextView)findViewById(R.id.test_dippxcalculator_height_hdpi);
		heightResults[4] = (TextView)findViewById(R.id.test_dippxcalculator_height_xhdpi);
		heightResults[5] = (TextView)findViewById(R.id.test_dippxcalculator_height_xxhdpi);
		heightResults[6] = (TextView)findViewById(R.id.test_dippxcalculator_height_xxxhdpi);

		dip2pxLabel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				selectDip2PxMode();
			}
		});
		px2dipLabel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				selectPx2DipMode();
			}
		});
		widthInput.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
			}

			@Override
			public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
			}

			@Override
			public void afterTextChanged(final Editable s) {
				// Empty text makes parseFloat throw NumberFormatException and becomes -1; a typed
				// negative such as -5 parses, but it still shows as none because the renderers
				// test for values below zero.
				try {
					widthValue = Float.parseFloat(s.toString());
				} catch (final NumberFormatException e) {
					widthValue = -1f;
				}
				// Both values are passed, so editing one field redraws both rows in the current
				// mode.
				refreshDisplay(widthValue, heightValue);
			}
		});
		heightInput.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
			}

			@Override
			public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
			}

			@Override
			public void afterTextChanged(final Editable s) {
				try {
					heightValue = Float.parseFloat(s.toString());
				} catch (final NumberFormatException e) {
					heightValue = -1f;
				}
				refreshDisplay(widthValue, heightValue);
			}
		});

		findViewById(R.id.sourceBtn).setOnClickListener(new ViewClickListener() {

			@Override
			public void onViewClick(@NonNull final View v) {
				// Any exception, such as no activity able to handle the view intent, is dropped
				// and the tap does nothing.
				try {
					final String sourceUrlStr = getString(R.string.test_dippxcalculate_description_source_html);
					final Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(sourceUrlStr));
					startActivity(browserIntent);
				} catch (final Exception e) {
				}
			}
		});

		// Each creation starts in dip-to-px mode; onRestoreInstanceState runs later and switches
		// to the saved mode when there is one.
		selectDip2PxMode();
	}

	@Override
	public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onRestoreInstanceState(@NonNull final Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// The defaults mirror the field initializers. Re-selecting the mode below is what repaints
		// the labels, the header and the results from the restored values, because onCreate has
		// already drawn them with the -1 defaults.
		convertMode = savedInstanceState.getInt("KEY_CONVERT_TYPE", 0);
		widthValue = savedInstanceState.getFloat("KEY_CONVERT_WIDTH", -1f);
		heightValue = savedInstanceState.getFloat("KEY_CONVERT_HEIGHT", -1f);
		switch (convertMode) {
		case 0:
			selectDip2PxMode();
			break;
		case 1:
			selectPx2DipMode();
			break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		final ActionBar ab = getSupportActionBar();
		if (ab != null) {
			ab.setTitle(R.string.st_DipPxCalculator_but);
		}
	}

	@Override
	public void onSaveInstanceState(@NonNull final Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("KEY_CONVERT_TYPE", convertMode);
		outState.putFloat("KEY_CONVERT_WIDTH", widthValue);
		outState.putFloat("KEY_CONVERT_HEIGHT", heightValue);
	}

	@Override
	public void onStart() {
		super.onStart();
		// Runs on every start, so neither input holds focus when the screen appears.
		widthInput.clearFocus();
		heightInput.clearFocus();
		ActivityTracker.onActivityStart(this);
	}

	/**
	 * Only modes 0 and 1 draw anything; any other value leaves the result views as they are.
	 */
	public final void refreshDisplay(final float widthValue, final float heightValue) {
		switch (convertMode) {
		case 0:
			showDip2PxValues(widthValue, heightValue);
			return;
		case 1:
			showPx2DipValues(widthValue, heightValue);
			return;
		}
	}

	/**
	 * Multiplies by each scale and truncates toward zero with the int cast. A width of 100 gives
	 * 75, 100, 133, 150, 200, 300 and 400; 133.125 loses its fraction. The sign test uses the
	 * parameter and the product uses the field; every caller passes the fields, so the two hold
	 * the same value.
	 */
	@SuppressLint("SetTextI18n")
	public final void showDip2PxValues(final float widthValue, final float heightValue) {
		String value;
		final String none = getString(R.string.test_dippxcalculate_none);
		if (widthValue < 0) {
			for (int i = 0; i < widthResults.length; i++) {
				widthResults[i].setText(none);
			}
		} else {
			for (int i = 0; i < widthResults.length; i++) {
				value = "" + (int)(scales[i] * this.widthValue);
				widthResults[i].setText(value);
			}
		}
		if (heightValue < 0) {
			for (int i = 0; i < heightResults.length; i++) {
				heightResults[i].setText(none);
			}
		} else {
			for (int i = 0; i < heightResults.length; i++) {
				value = "" + (int)(scales[i] * this.heightValue);
				heightResults[i].setText(value);
			}
		}
	}

	/**
	 * Divides by each scale and formats to at most two decimals with no trailing zeros. 100 px
	 * gives 133.33, 100, 75.12, 66.67, 50, 33.33 and 25.
	 */
	public final void showPx2DipValues(final float widthValue, final float heightValue) {
		String value;
		final String none = getString(R.string.test_dippxcalculate_none);
		// DecimalFormat built from a pattern uses the default locale's symbols, so the decimal
		// separator may be a comma.
		final NumberFormat nf = new DecimalFormat("#.##");

		if (widthValue < 0) {
			for (int i = 0; i < widthResults.length; i++) {
				widthResults[i].setText(none);
			}
		} else {
			for (int i = 0; i < widthResults.length; i++) {
				value = nf.format(this.widthValue / scales[i]);
				widthResults[i].setText(value);
			}
		}
		if (heightValue < 0) {
			for (int i = 0; i < heightResults.length; i++) {
				heightResults[i].setText(none);
			}
		} else {
			for (int i = 0; i < heightResults.length; i++) {
				value = nf.format(this.heightValue / scales[i]);
				heightResults[i].setText(value);
			}
		}
	}

	/**
	 * The mode is set before refreshDisplay runs so that it picks the px results. The bold label
	 * and the light-blue header mark the active mode, and every unit label reads px.
	 */
	public final void selectDip2PxMode() {
		convertMode = 0;
		dip2pxLabel.setTypeface(null, Typeface.BOLD);
		px2dipLabel.setTypeface(null, Typeface.NORMAL);
		headerView.setBackgroundColor(ColorHelper.getColor(TestActivity_DipPxCalculator.this, R.color.material_v1_lightblue_100));
		// Display "PX"
		final String label = getString(R.string.test_dippxcalculate_px);
		for (int i = 0; i < unitLabels.length; i++) {
			unitLabels[i].setText(label);
		}

		refreshDisplay(widthValue, heightValue);
	}

	/**
	 * Mirrors selectDip2PxMode: the px-to-dip label turns bold, the header turns light green and
	 * every unit label reads dp.
	 */
	public final void selectPx2DipMode() {
		convertMode = 1;
		dip2pxLabel.setTypeface(null, Typeface.NORMAL);
		px2dipLabel.setTypeface(null, Typeface.BOLD);
		headerView.setBackgroundColor(ColorHelper.getColor(TestActivity_DipPxCalculator.this, R.color.material_v1_lightgreen_100));
		// Display "DP"
		final String label = getString(R.string.test_dippxcalculate_dip);
		for (int i = 0; i < unitLabels.length; i++) {
			unitLabels[i].setText(label);
		}

		refreshDisplay(widthValue, heightValue);
	}
}

/*
 * Shows one of nine preset color charts in a ColorChartView and lets a spinner switch between
 * them. The presets are converted once into a static array by toChart. onCreate shows the first
 * chart and fills the spinner with each chart's name in array order, so a selected spinner
 * position indexes that array directly. Touches on the chart view are routed through the
 * activity's own touch handling, and the string the view reports for a touched color is shown as
 * overlay text. Losing focus or pressing back stops the test.
 */
package com.melviria.displaytester.tests;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.melviria.displaytester.R;
import com.melviria.displaytester.view.ColorChartView;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseTestActivity;
import unnamed.ColorChart;
import unnamed.ColorChartPreset1;
import unnamed.ColorChartPreset2;
import unnamed.ColorChartPreset3;
import unnamed.ColorChartPreset4;
import unnamed.ColorChartPreset5;
import unnamed.ColorChartPreset6;
import unnamed.ColorChartPreset7;
import unnamed.ColorChartPreset8;
import unnamed.ColorChartPreset9;
import unnamed.ColorChartSource;

public class TestActivity_ColorChart extends BaseTestActivity {
	@Nullable
	@Override
	public TextView getOverlayTextView() {
		return findViewById(R.id.include_overlaytext);
	}

	@Override
	public void onFocusChanged(boolean hasFocus) {
		// Regaining focus does nothing; only losing it stops the test.
		if (hasFocus) return;
		stopTest();
	}

	/**
	 * The order here is the spinner order: index 0 is shown on create, and spinner positions are
	 * used as indices into this array.
	 */
	public static final ColorChart[] colorCharts = new ColorChart[]{
		toChart(new ColorChartPreset1()),
		toChart(new ColorChartPreset2()),
		toChart(new ColorChartPreset3()),
		toChart(new ColorChartPreset4()),
		toChart(new ColorChartPreset5()),
		toChart(new ColorChartPreset6()),
		toChart(new ColorChartPreset7()),
		toChart(new ColorChartPreset8()),
		toChart(new ColorChartPreset9())
	};

	public static ColorChart[] getCharts() {
		return colorCharts;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.testactivity_colorchart);
		// Shows the first chart right away, so the view is not empty before the spinner reports a
		// selection.
		setColorChart(colorCharts[0]);

		final ColorChartView colorChart = findViewById(R.id.testactivity_colorchart_view);
		colorChart.setOnTouchListener(this::dispatchTouch);
		colorChart.setOnColorTouched(this::showText);

		final List<String> nicenames = new ArrayList<>();
		// Names are added in the same order as colorCharts, which keeps spinner positions and
		// array indices aligned.
		for (int i = 0; i < colorCharts.length; i++) {
			// fall back to the string resource when the chart has no name
			final String name = colorCharts[i].getName() == null ? getString(colorCharts[i].getNameRes()) : colorCharts[i].getName();
			nicenames.add(name);
		}
		final ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this,
				android.R.layout.simple_spinner_item,
				nicenames);
		dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		final Spinner spinner = findViewById(R.id.testactivity_colorchart_spinner);
		//noinspection ConstantConditions
		spinner.setAdapter(dataAdapter);
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(final AdapterView<?> parent, final View view,
			                           final int position, final long id) {
				// Works only because the adapter's list was built in array order, so position n is
				// colorCharts[n].
				setColorChart(getCharts()[position]);
			}

			@Override
			public void onNothingSelected(final AdapterView<?> parent) {
			}
		});

	}

	@Override
	public boolean onBackKey() {
		// The test is stopped before returning false.
		stopTest();
		return false;
	}

	private boolean dispatchTouch(final View v, final MotionEvent event) {
		// Passes the view's touches to the activity's onTouchEvent; its return value decides
		// whether the view consumes the event.
		return onTouchEvent(event);
	}

	private void showText(final String txt) {
		setOverlayText(txt);
	}

	public final void setColorChart(final ColorChart cc) {
		// Looks the view up on every call instead of caching it, so it must only run after
		// setContentView.
		final ColorChartView colorChart = findViewById(R.id.testactivity_colorchart_view);
		colorChart.setColorChart(cc);
	}

	public static ColorChart toChart(final ColorChartSource src) {
		// Copies the colors, column count, name resource and name from the source into a
		// ColorChart.
		return new ColorChart(src.getColors(), src.getColumns(), src.getNameRes(), src.getName());
	}
}

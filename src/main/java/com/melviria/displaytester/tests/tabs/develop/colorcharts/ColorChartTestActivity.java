/*
 * Shows one colour chart at a time, with a spinner for choosing among the entries of colorCharts.
 * onCreate inflates the layout and checks that each required child view exists. It then wraps the
 * views in a DrawablesBinding, shows chart 0 and fills the spinner with the chart names in array
 * order. When a cell is hit, ColorChartView reaches back to this activity through its
 * ActivityBoundCallback and replaces pendingJob with a task for the touched colour.
 */
package com.melviria.displaytester.tests.tabs.develop.colorcharts;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.norlebex.baseutils.classes.activity.systembarsactivity.SystemBarsConfig;
import com.norlebex.baseutils.classes.activity.systembarsactivity.SystemBarsActivity;
import com.norlebex.baseutils.classes.resources.ColorResource;
import com.melviria.displaytester.R;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlinx.coroutines.Job;
import unnamed.ActivityBoundCallback;
import unnamed.ColorChartConfig;
import unnamed.ColorEntry;
import unnamed.ConfigHolder;
import unnamed.DisplayTestHelpers;
import unnamed.DrawablesBinding;
import unnamed.SpinnerSelectionListener;
import unnamed.ViewTouchListener;

public final class ColorChartTestActivity extends SystemBarsActivity {

    /**
     * Both wrap resource IDs, not colour values, and both are reused by getSystemBarsConfig.
     */
    public static final ColorResource.ByResId transparentColor = new ColorResource.ByResId(android.R.color.transparent);
    public static final ColorResource.ByResId blackColor = new ColorResource.ByResId(android.R.color.black);

    public DrawablesBinding binding;
    /**
     * ColorChartView cancels the handle held here before storing a new one. It stays null until
     * the first hit on a cell while a listener is set.
     */
    public Job pendingJob;

    /**
     * The order here is the spinner's order, because the spinner list is built by iterating this
     * array. The first chart is built inline, with arguments 6 and 4 and ARGB values held as
     * longs. The other charts come from ConfigHolder tags, and tag 29 comes before 27 and 28, so
     * the spinner position follows the array and not the tag number.
     */
    public final ColorChartConfig[] colorCharts = {
            new ColorChartConfig(6, 4, Arrays.asList(
                    new ColorEntry(Color.BLACK, "Color.BLACK"),
                    new ColorEntry(Color.DKGRAY, "Color.DKGRAY"),
                    new ColorEntry(Color.GRAY, "Color.GRAY"),
                    new ColorEntry(Color.LTGRAY, "Color.LTGRAY"),
                    new ColorEntry(Color.WHITE, "Color.WHITE"),
                    new ColorEntry(Color.RED, "Color.RED"),
                    new ColorEntry(Color.GREEN, "Color.GREEN"),
                    new ColorEntry(Color.BLUE, "Color.BLUE"),
                    new ColorEntry(Color.CYAN, "Color.CYAN"),
                    new ColorEntry(Color.MAGENTA, "Color.MAGENTA"),
                    new ColorEntry(Color.YELLOW, "Color.YELLOW"),
                    new ColorEntry(4281578981L, "ICS blue"),
                    new ColorEntry(4278229452L, "ICS dark blue"),
                    new ColorEntry(4289357516L, "ICS magenta"),
                    new ColorEntry(4288230348L, "ICS dark magenta"),
                    new ColorEntry(4288269312L, "ICS green"),
                    new ColorEntry(4284913920L, "ICS dark green"),
                    new ColorEntry(4294949683L, "ICS orange"),
                    new ColorEntry(4294936576L, "ICS dark orange"),
                    new ColorEntry(4294919236L, "ICS red"),
                    new ColorEntry(4291559424L, "ICS dark red")
            ), R.string.color_chart_name_android1),

            new ConfigHolder((byte) 22).buildColorChart(),

            new ConfigHolder((byte) 23).buildColorChart(),

            new ConfigHolder((byte) 24).buildColorChart(),

            new ConfigHolder((byte) 25).buildColorChart(),

            new ConfigHolder((byte) 26).buildColorChart(),

            new ConfigHolder((byte) 29).buildColorChart(),

            new ConfigHolder((byte) 27).buildColorChart(),

            new ConfigHolder((byte) 28).buildColorChart()
    };

    @Override
    public final SystemBarsConfig getSystemBarsConfig() {
        // All ten arguments are positional, and only the two shared colours and fixed booleans are
        // used.
        return new SystemBarsConfig(true,
                blackColor,
                transparentColor,
                true,
                transparentColor,
                blackColor,
                blackColor,
                false,
                false,
                false
        );
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DisplayTestHelpers.applyWindowFlags(getWindow(), null);

        final View rootView = getLayoutInflater().inflate(R.layout.testactivity_colorchart, null, false);
        // missingId is set to each ID just before it is looked up. A null lookup therefore falls
        // through to the throw with that ID. For example, if the spinner is absent, the message
        // names the spinner ID.
        int missingId = R.id.contentLayout;
        if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.contentLayout) != null) {
            missingId = R.id.testactivity_colorchart_spinner;
            final Spinner spinner = (Spinner) ViewBindings.findChildViewById(rootView, R.id.testactivity_colorchart_spinner);
            if (spinner != null) {
                missingId = R.id.testactivity_colorchart_view;
                final ColorChartView chartView = (ColorChartView) ViewBindings.findChildViewById(rootView, R.id.testactivity_colorchart_view);
                if (chartView != null) {
                    final RelativeLayout root = (RelativeLayout) rootView;
                    // The argument order fixes the fields used below: the spinner becomes
                    // firstView and the chart becomes secondView.
                    binding = new DrawablesBinding(root, spinner, chartView, (byte) 3);
                    setContentView(root);

                    // A nézet felkészítése
                    ((ColorChartView) binding.secondView).setColorChart(colorCharts[0]);
                    ((ColorChartView) binding.secondView).setOnTouchListener(new ViewTouchListener(this, 0));
                    ((ColorChartView) binding.secondView).setOnColorTouched(new ActivityBoundCallback(this, (byte) 5));

                    // The names are added in array order, so adapter position i names
                    // colorCharts[i].
                    final List<String> chartNames = new ArrayList<>(colorCharts.length);
                    for (ColorChartConfig c : colorCharts) {
                        chartNames.add(getString(c.nameResId));
                    }

                    final ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, chartNames);
                    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    ((Spinner) binding.firstView).setAdapter(dataAdapter);
                    ((Spinner) binding.firstView).setOnItemSelectedListener(new SpinnerSelectionListener(this, 2));
                    // This is reached only when all three views were found, and it skips the
                    // throw.
                    return;
                }
            }
        }
        // getResourceName turns the numeric ID into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}

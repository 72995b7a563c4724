/*
 * Routes spinner selections to the owning activity, with kind deciding which setting the position
 * feeds. Kinds 0 and 1 store it as the dither screen's pixel format mode or bitmap config mode and
 * re-render. Any other kind shows the colour chart at that index. The owner must be the activity
 * type that kind expects, because each branch casts it without a check.
 */
package unnamed

import android.view.View
import android.widget.AdapterView

import com.norlebex.baseutils.classes.activity.systembarsactivity.SystemBarsActivity
import com.melviria.displaytester.tests.tabs.develop.colorcharts.ColorChartTestActivity
import com.melviria.displaytester.tests.tabs.develop.colorcharts.ColorChartView
import com.melviria.displaytester.tests.tabs.develop.dither.TestActivityDither

class SpinnerSelectionListener(val owner: SystemBarsActivity, val kind: Int) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (kind) {
            0 -> {
                val dither = owner as TestActivityDither
                // Only a changed position triggers reloadImage. Selecting the current item again
                // does no rendering work.
                if (dither.pixelFormatMode != position) {
                    dither.pixelFormatMode = position
                    dither.reloadImage()
                }
            }
            1 -> {
                val dither = owner as TestActivityDither
                if (dither.bitmapConfigMode != position) {
                    dither.bitmapConfigMode = position
                    dither.reloadImage()
                }
            }
            else -> {
                val activity = owner as ColorChartTestActivity
                // The position indexes colorCharts directly, so the spinner entries must follow
                // the list's order. Unlike the dither branches, selecting the same item again sets
                // the chart again.
                val colorChart = activity.colorCharts[position]
                (activity.binding.secondView as ColorChartView).setColorChart(colorChart)
            }
        }
    }

    /**
     * A cleared selection leaves the current mode or chart in place.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
}

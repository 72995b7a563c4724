/*
 * Lists the tests shown in the three test groups and how each one starts. An entry holds string
 * resource references, an icon, two flags, an optional minimum SDK and a start function that
 * receives the launching activity. Two private factories build every entry in groups: activityTest
 * opens an activity class, and fragmentTest hands off to Function1Dispatcher with a variant
 * number. Both pass the same placeholder icon and isProOnly false. forGroup picks one group by
 * index and drops the entries whose minSdk is above the running SDK, keeping their order.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.annotation.DrawableRes
import com.melviria.displaytester.R
import com.melviria.displaytester.tests.tabs.basics.burnindetection.BurnInDetectionTestActivity
import com.melviria.displaytester.tests.tabs.basics.colors.ColorsTestActivity
import com.melviria.displaytester.tests.tabs.basics.deadpixel.DeadpixelTestActivity
import com.melviria.displaytester.tests.tabs.basics.dpimeasure.MeasureScreenDPITestActivity
import com.melviria.displaytester.tests.tabs.basics.gamma.GammaTestActivity
import com.melviria.displaytester.tests.tabs.basics.gamut.ColorGamutTestActivity
import com.melviria.displaytester.tests.tabs.basics.gamut2.ColorGamut2TestActivity
import com.melviria.displaytester.tests.tabs.basics.gamut3.ColorGamut3TestActivity
import com.melviria.displaytester.tests.tabs.basics.gradient.GradientTestActivity
import com.melviria.displaytester.tests.tabs.basics.multitouch.MultitouchTestActivity
import com.melviria.displaytester.tests.tabs.basics.pictures.PicturesTestActivity
import com.melviria.displaytester.tests.tabs.basics.touchpressure.TouchPressureTestActivity
import com.melviria.displaytester.tests.tabs.basics.touchscreen.TouchScreenTestActivity
import com.melviria.displaytester.tests.tabs.basics.viewingangle.ViewingangleTestActivity
import com.melviria.displaytester.tests.tabs.develop.colorcharts.ColorChartTestActivity
import com.melviria.displaytester.tests.tabs.burnin.BurninBarsTestActivity
import com.melviria.displaytester.tests.tabs.burnin.BurninNoiseBlueTestActivity
import com.melviria.displaytester.tests.tabs.burnin.BurninNoiseBwTestActivity
import com.melviria.displaytester.tests.tabs.burnin.BurninNoiseGrayTestActivity
import com.melviria.displaytester.tests.tabs.burnin.BurninNoiseGreenTestActivity
import com.melviria.displaytester.tests.tabs.burnin.BurninNoiseRedTestActivity
import com.melviria.displaytester.tests.tabs.burnin.BurninNoiseWhiteTestActivity
import com.melviria.displaytester.tests.tabs.develop.dither.TestActivityDither
import com.melviria.displaytester.tests.tabs.develop.fontsizes.FontSizesTestActivity
import com.melviria.displaytester.tests.tabs.develop.fontstyles.FontStylesTestActivity
import com.melviria.displaytester.tests.tabs.develop.performance.TestActivity_PerformanceSurfaceView
import com.melviria.displaytester.tests.tabs.develop.performance.TestActivity_PerformanceView
import com.norlebex.baseutils.classes.resources.StringResource

/**
 * One entry of a test list: title, description, icon, whether only the pro version may start it,
 * whether it casts its image, the lowest SDK that runs it, and how it starts.
 */
class TestGridItem(
    val title: StringResource,
    val description: StringResource,
    @DrawableRes val iconRes: Int,
    val isProOnly: Boolean,
    val isCastable: Boolean,
    val minSdk: Int?,
    val start: (Activity) -> Unit,
) {
    /**
     * groups is built once, with the companion. Group 0 holds 14 entries, group 1 holds 7 and
     * group 2 holds 10. forGroup copies the kept entries into a new ArrayList on each call, so a
     * caller may change the result without touching groups. An index outside 0 to 2 fails in
     * groups[group] with an IndexOutOfBoundsException. For example, on SDK 25 group 0 drops the
     * three colour-gamut entries (minSdk 26) and keeps 11, while from 26 on all 14 stay. In group
     * 2 the Material You entry needs SDK 31. Fragment entries are never castable, because
     * fragmentTest passes false.
     */
    companion object {
        /** A test screen started by its activity class, on a usable activity only. */
        private fun activityTest(title: Int, description: Int, cls: Class<out Activity>, isCastable: Boolean = false, minSdk: Int? = null) =
            TestGridItem(StringResource.ByResId(title), StringResource.ByResId(description), R.drawable.ic_test_placeholder, false, isCastable, minSdk) { activity ->
                if (ActivityUtils.getIfAlive(activity) != null) {
                    // Runs only when getIfAlive returns non-null for the activity. Otherwise the
                    // click does nothing. The intent names the class directly and carries no
                    // extras or flags. isCastable and minSdk default to false and null, so only
                    // the Colors, DeadPixel and Pictures entries are castable, and only the gamut
                    // entries have a minimum SDK among the activity entries.
                    activity.startActivity(Intent(activity, cls))
                }
            }

        /** A test fragment shown in ShowFragmentActivity, opened by Function1Dispatcher [variant] (1 to 4). */
        private fun fragmentTest(title: Int, description: Int, variant: Int, minSdk: Int? = null) =
            TestGridItem(StringResource.ByResId(title), StringResource.ByResId(description), R.drawable.ic_test_placeholder, false, false, minSdk) { activity ->
                Function1Dispatcher(variant).invoke(activity)
            }

        /** The tests of each group: 0 Basics, 1 Burn-in, 2 Tools (argument keyTestGroupNr). */
        @JvmField
        val groups: List<List<TestGridItem>> = listOf(
            listOf(
                activityTest(R.string.st_BurnInDetection_but, R.string.st_BurnInDetection_desc, BurnInDetectionTestActivity::class.java),
                activityTest(R.string.st_Colors_but, R.string.st_Colors_desc, ColorsTestActivity::class.java, isCastable = true),
                activityTest(R.string.st_DeadPixel_but, R.string.st_DeadPixel_desc, DeadpixelTestActivity::class.java, isCastable = true),
                activityTest(R.string.st_MeasureDpi_but, R.string.st_MeasureDpi_desc, MeasureScreenDPITestActivity::class.java),
                activityTest(R.string.st_Gamma_but, R.string.st_Gamma_desc, GammaTestActivity::class.java),
                activityTest(R.string.st_ColorGamut_but, R.string.st_ColorGamut_desc, ColorGamutTestActivity::class.java, minSdk = Build.VERSION_CODES.O),
                activityTest(R.string.st_ColorGamut2_but, R.string.st_ColorGamut2_desc, ColorGamut2TestActivity::class.java, minSdk = Build.VERSION_CODES.O),
                activityTest(R.string.st_ColorGamut3_but, R.string.st_ColorGamut3_desc, ColorGamut3TestActivity::class.java, minSdk = Build.VERSION_CODES.O),
                activityTest(R.string.st_Gradient_but, R.string.st_Gradient_desc, GradientTestActivity::class.java),
                activityTest(R.string.st_Multitouch_but, R.string.st_Multitouch_desc, MultitouchTestActivity::class.java),
                activityTest(R.string.st_Pictures_but, R.string.st_Pictures_desc, PicturesTestActivity::class.java, isCastable = true),
                activityTest(R.string.st_TouchPressure_but, R.string.st_TouchPressure_desc, TouchPressureTestActivity::class.java),
                activityTest(R.string.st_TouchScreen_but, R.string.st_TouchScreen_desc, TouchScreenTestActivity::class.java),
                activityTest(R.string.st_ViewingAngle_but, R.string.st_ViewingAngle_desc, ViewingangleTestActivity::class.java),
            ),
            listOf(
                activityTest(R.string.st_BurninBars_but, R.string.st_BurninBars_desc, BurninBarsTestActivity::class.java),
                activityTest(R.string.st_BurninNoiseWhite_but, R.string.st_BurninNoise_desc, BurninNoiseWhiteTestActivity::class.java),
                activityTest(R.string.st_BurninNoiseGray_but, R.string.st_BurninNoise_desc, BurninNoiseGrayTestActivity::class.java),
                activityTest(R.string.st_BurninNoiseBw_but, R.string.st_BurninNoise_desc, BurninNoiseBwTestActivity::class.java),
                activityTest(R.string.st_BurninNoiseRed_but, R.string.st_BurninNoise_desc, BurninNoiseRedTestActivity::class.java),
                activityTest(R.string.st_BurninNoiseGreen_but, R.string.st_BurninNoise_desc, BurninNoiseGreenTestActivity::class.java),
                activityTest(R.string.st_BurninNoiseBlue_but, R.string.st_BurninNoise_desc, BurninNoiseBlueTestActivity::class.java),
            ),
            listOf(
                activityTest(R.string.st_FontSizes_but, R.string.st_FontSizes_desc, FontSizesTestActivity::class.java),
                activityTest(R.string.st_FontStyles_but, R.string.st_FontStyles_desc, FontStylesTestActivity::class.java),
                activityTest(R.string.st_Performance1_but, R.string.st_Performance_desc, TestActivity_PerformanceView::class.java),
                activityTest(R.string.st_Performance2_but, R.string.st_Performance_desc, TestActivity_PerformanceSurfaceView::class.java),
                fragmentTest(R.string.st_DipPxCalculator_but, R.string.st_DipPxCalculator_desc, 1),
                fragmentTest(R.string.st_ListDrawablesTest_but, R.string.st_ListDrawablesTest_desc, 3),
                activityTest(R.string.st_ColorChart_but, R.string.st_ColorChart_desc, ColorChartTestActivity::class.java),
                fragmentTest(R.string.st_MaterialYouColorsTest_but, R.string.st_MaterialYouColorsTest_desc, 2, minSdk = Build.VERSION_CODES.S),
                fragmentTest(R.string.st_GhostTouchTest_but, R.string.st_GhostTouchTest_desc, 4),
                activityTest(R.string.st_Dither_but, R.string.st_Dither_desc, TestActivityDither::class.java),
            ),
        )

        /** The tests of a group that this device's SDK runs (minSdk inclusive). */
        @JvmStatic
        fun forGroup(group: Int): ArrayList<TestGridItem> =
            groups[group].filterTo(ArrayList()) { it.minSdk == null || Build.VERSION.SDK_INT >= it.minSdk }
    }
}

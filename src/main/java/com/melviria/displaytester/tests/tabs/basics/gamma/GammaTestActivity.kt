/*
 * Runs a paged gamma test: a ViewPager2 filled by ColorPagerAdapter, with a BrightnessOverlay
 * created in onCreate showing the current page's title and brightness level. onResume shows the
 * title for the current item and then registers pageChangeCallback, and onPause unregisters it, so
 * the callback is attached only while the activity is resumed. Touches go to TouchHandler from
 * onTouchEvent, and the companion's handleTouchEvent passes them back to the default Activity
 * handling.
 */
package com.melviria.displaytester.tests.tabs.basics.gamma

import android.graphics.PixelFormat
import android.os.Bundle
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.norlebex.baseutils.classes.activity.systembarsactivity.SystemBarsConfig
import com.melviria.displaytester.R
import com.norlebex.baseutils.classes.activity.systembarsactivity.SystemBarsActivity
import kotlinx.coroutines.launch
import unnamed.ActivityFlowCollector
import unnamed.BrightnessOverlay
import unnamed.ColorBrightness
import unnamed.ColorPagerAdapter
import unnamed.DensityUtils
import unnamed.DisplayTestHelpers
import unnamed.GammaInputListener
import unnamed.GammaPageChangeListener
import unnamed.ScreenHelper
import unnamed.SystemBarsHelper
import unnamed.TestActivityBaseViewpagerBinding
import unnamed.TouchHandler
import unnamed.ViewTouchListener

class GammaTestActivity : SystemBarsActivity() {

    private var viewPager: ViewPager2? = null
    private val immersiveMode = SystemBarsHelper()
    @JvmField val lifecycleHelper = ScreenHelper()
    /**
     * Assigned in onCreate; the touchHelper lambdas read it only when they run, so calling them
     * before onCreate sets it throws UninitializedPropertyAccessException.
     */
    lateinit var testUiHelper: BrightnessOverlay
    private val touchHelper =
        TouchHandler(
            this,
            { testUiHelper.updateImmersiveInfo(true) },
            { testUiHelper.updateImmersiveInfo(true) },
            GammaInputListener(this, 1)
        )

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Requests an RGBA_8888 surface for the window, 8 bits per channel, once the window
        // exists.
        window.setFormat(PixelFormat.RGBA_8888)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DisplayTestHelpers.applyWindowFlags(window, null)
        val binding = TestActivityBaseViewpagerBinding.inflate(this.layoutInflater)
        this.setContentView(binding.root)

        val overlay = this.findViewById<AppCompatTextView>(R.id.include_overlaytext)
        testUiHelper = BrightnessOverlay(overlay!!, binding.content as TestActivityBaseViewpagerBinding)
        // The pager is set up only if the view is found; otherwise viewPager stays null, and the
        // ?. calls in onPause and onResume do nothing.
        viewPager = findViewById<ViewPager2>(R.id.testactivity_base_viewpager)?.apply {
            val margin = DensityUtils.dpToPx(8f)
            setPageTransformer(MarginPageTransformer(margin))
            offscreenPageLimit = 1
            getChildAt(0).setOnTouchListener(ViewTouchListener(this@GammaTestActivity, 4))
            adapter = ColorPagerAdapter(this@GammaTestActivity)
        }
        // Launched in lifecycleScope, so the collector is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch(block = ActivityFlowCollector(this, 8))
        touchHelper.setProgress(0.5f)
    }

    override fun onPause() {
        this.immersiveMode.showSystemBars(this)
        // Unregistered before super.onPause and registered again in onResume, so at most one
        // registration of the callback exists at a time.
        this.viewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        this.viewPager?.let {
            val pos = it.currentItem
            // The title is set here directly because the callback only reacts to later page
            // changes, not to the page already showing.
            testUiHelper.showOverlayText(getPageTitle(pos))
            it.registerOnPageChangeCallback(this.pageChangeCallback)
        }
        this.immersiveMode.hideSystemBars(this)
        testUiHelper.updateImmersiveInfo(false)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return this.touchHelper.handle(event, GammaInputListener(this, 0))
    }

    override val systemBarsConfig: SystemBarsConfig
        get() = super.systemBarsConfig.toBuilder().apply { edgeToEdge = true }.build()

    fun getPageTitle(pos: Int): String {
        // A position outside configs falls back to the first page; for example, pos 7 in a
        // three-entry list gives configs[0]'s title instead of throwing.
        val page = ColorPagerAdapter.configs.getOrNull(pos) ?: ColorPagerAdapter.configs[0]
        val testName = this.getString(page.titleRes)
        // There is no else branch, so this compiles only while these three cases cover every
        // ColorBrightness value; a new value needs its own string here.
        val level = when (page.brightness) {
            ColorBrightness.BRIGHTNESS_25 -> this.getString(R.string.txtGamma25percentage)
            ColorBrightness.BRIGHTNESS_50 -> this.getString(R.string.txtGamma50percentage)
            ColorBrightness.BRIGHTNESS_75 -> this.getString(R.string.txtGamma75percentage)
        }
        return "$testName $level"
    }

    private val pageChangeCallback = GammaPageChangeListener(this@GammaTestActivity)

    /**
     * super.onTouchEvent can be called only from inside the class, so the companion goes through
     * this wrapper.
     */
    private fun superOnTouchEvent(event: MotionEvent) = super.onTouchEvent(event)

    companion object {
        // Gives the touch helpers access to the default activity touch handling.
        fun handleTouchEvent(activity: GammaTestActivity, event: MotionEvent?) = activity.superOnTouchEvent(event!!)
    }
}

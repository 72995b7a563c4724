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
import unnamed.ActivityHolder
import unnamed.BrightnessOverlay
import unnamed.ColorPagerAdapter
import unnamed.CoroutineBuilders
import unnamed.DensityUtil
import unnamed.DisplayTestHelpers
import unnamed.GammaInputListener
import unnamed.GammaLambda
import unnamed.GammaLoader
import unnamed.GammaPageChangeListener
import unnamed.Pos
import unnamed.SystemBarsHelper
import unnamed.TestActivityBaseViewpagerBinding
import unnamed.TouchHelper
import unnamed.ViewTouchListener

class GammaTestActivity : ActivityHolder() {

    private var viewPager: ViewPager2? = null
    private val immersiveMode = SystemBarsHelper()
    private lateinit var testUiHelper: BrightnessOverlay
    private val touchHelper =
        TouchHelper(
            this,
            GammaLambda(this, 0),
            GammaLambda(this, 1),
            GammaInputListener(this, 1)
        )

    /**
     * The window surface is requested as 8 bits per channel once it is attached, so the gamma
     * patterns are not drawn in a lower-depth format.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        window.setFormat(PixelFormat.RGBA_8888)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DisplayTestHelpers.applyWindowFlags(window, null)
        val binding = TestActivityBaseViewpagerBinding.inflate(this.layoutInflater)
        this.setContentView(binding.root)

        val overlay = this.findViewById<AppCompatTextView>(R.id.include_overlaytext)
        testUiHelper = BrightnessOverlay(overlay, binding.content)
        viewPager = findViewById<ViewPager2>(R.id.testactivity_base_viewpager)?.apply {
            val margin = DensityUtil.dpToPx(8f)
            setPageTransformer(MarginPageTransformer(margin))
            // Keeps one neighbouring page on each side built, so swiping to it does not wait for
            // it to be created.
            offscreenPageLimit = 1
            getChildAt(0).setOnTouchListener(ViewTouchListener(this@GammaTestActivity, 4))
            adapter = ColorPagerAdapter(this@GammaTestActivity)
        }
        CoroutineBuilders.launch(lifecycleScope, null, null, GammaLoader(this, null), 3)
        touchHelper.setThreshold(0.5f)
    }

    override fun onPause() {
        this.immersiveMode.showSystemBars(this)
        // Unregistered here and registered again in onResume, so the callback is never registered
        // twice after a pause and resume.
        this.viewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        this.viewPager?.let {
            val pos = it.currentItem
            // Page changes made while paused are not reported, so the overlay title is refreshed
            // from the current item on every resume.
            testUiHelper.showOverlayText(getPageTitle(pos))
            it.registerOnPageChangeCallback(this.pageChangeCallback)
        }
        this.immersiveMode.hideSystemBars(this)
        testUiHelper.updateImmersiveInfo(false)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return this.touchHelper.handleTouch(event, GammaInputListener(this, 0))
    }

    override val systemBarsConfig: SystemBarsConfig
        get() = super.systemBarsConfig.toSnapshot().apply { edgeToEdge = true }.build()

    private fun getPageTitle(pos: Int): String {
        // A position outside the list falls back to the first page; an empty list still throws.
        val page = ColorPagerAdapter.colorPages.getOrNull(pos) ?: ColorPagerAdapter.colorPages[0]
        val testName = this.getString(page.titleRes)
        val level = when (page.position) {
            Pos.BOTTOM -> this.getString(R.string.txtGamma25percentage)
            Pos.MIDDLE -> this.getString(R.string.txtGamma50percentage)
            Pos.TOP -> this.getString(R.string.txtGamma75percentage)
        }
        return "$testName $level"
    }

    /**
     * Property initializers run at construction, so this is set before onPause or onResume can use
     * it, even though it is declared last.
     */
    private val pageChangeCallback = GammaPageChangeListener(this@GammaTestActivity)
}

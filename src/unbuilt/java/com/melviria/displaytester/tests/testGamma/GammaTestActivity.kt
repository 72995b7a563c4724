/*
 * Shows a ViewPager2 of gamma test pages, with an overlay title that combines each page's text
 * with its brightness level of 25, 50 or 75 percent. The page-change callback is active only
 * between onResume and onPause. It records the scroll state, which decides when the overlay is
 * hidden after scrolling and when the system bars return. The window is switched to an RGBA_8888
 * format once it is attached. The class is open, so subclasses inherit this pager setup.
 */
package com.melviria.displaytester.tests.testGamma

import android.annotation.SuppressLint
import android.graphics.PixelFormat
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.melviria.displaytester.R
import com.melviria.displaytester.tests.testGamma.GammaPagerAdapter.GammaPage
import unnamed.BaseTestActivity
import unnamed.DensityUtils

open class GammaTestActivity : BaseTestActivity() {
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state : Int) {
            scrollState = state
            updateOverlay()
            if (scrollState != ViewPager2.SCROLL_STATE_IDLE) {
                return
            }
            delayAction(500)
        }

        override fun onPageSelected(position : Int) {
            // The title is set only once the adapter has been created in onCreate.
            adapter?.let {
                setOverlayText(titleForPage(position))
            }
        }
    }

    private fun titleForPage(position : Int) : String {
        return getPageTitle(position)
    }


    private var pager : ViewPager2? = null
    private var adapter : GammaPagerAdapter? = null
    private var scrollState = ViewPager2.SCROLL_STATE_IDLE

    private fun updateOverlay() = refreshOverlay()

    private fun setOverlayText(string : CharSequence) = showOverlayText(string)

    private fun delayAction(time : Int) = hideOverlayDelayed(time)

    private fun getPageTitle(position : Int) : String {
        val items = GammaPagerAdapter.pages
        val titleText = getString(items[position].textRes())
        // The when has no else branch, so every Brightness value needs a case here. For a
        // BRIGHTNESS_50 page, the result is the page text, a space, and then the 50 percent
        // string.
        val t = when (items[position].brightness()) {
            GammaPage.Brightness.BRIGHTNESS_25 -> getString(R.string.txtGamma25percentage)
            GammaPage.Brightness.BRIGHTNESS_50 -> getString(R.string.txtGamma50percentage)
            GammaPage.Brightness.BRIGHTNESS_75 -> getString(R.string.txtGamma75percentage)
        }
        return "$titleText $t"
    }

    override fun isOverlayTextEnabled() = false

    override fun overlayTextView() = findViewById<View>(R.id.include_overlaytext) as TextView

    private fun handleTouch(v : View?, event : MotionEvent) = onTouchEvent(event)

    override fun onSystemBarsHiddenChanged(newHidden : Boolean) {
        if (newHidden) return
        if (scrollState != ViewPager2.SCROLL_STATE_IDLE) return
        hideOverlay()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Requests 8 bits for each of red, green, blue and alpha in the window's surface.
        window.setFormat(PixelFormat.RGBA_8888)
    }

    @SuppressLint("NewApi", "ObsoleteSdkInt", "ClickableViewAccessibility")
    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.testactivity_base_viewpager2)
        pager = findViewById<ViewPager2>(R.id.testactivity_base_viewpager_viewpager)?.apply {
            setPageTransformer(MarginPageTransformer(DensityUtils.dpMargin(8F)))
            offscreenPageLimit = 1
            (getChildAt(0)).setOnTouchListener { v, event -> handleTouch(v, event) }

            // The activity is named explicitly because, inside apply, a bare adapter would refer
            // to the ViewPager2's own adapter property.
            this@GammaTestActivity.adapter = GammaPagerAdapter(this@GammaTestActivity)
            setAdapter(this@GammaTestActivity.adapter)
        }
    }

    override fun onPause() {
        pager?.unregisterOnPageChangeCallback(pageChangeListener)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        pager?.let {
            // The current page's title is shown on every resume, separately from the callback,
            // which is registered only afterwards.
            val pos = it.currentItem
            adapter?.let {
                showOverlayText(getPageTitle(pos))
            }
            it.registerOnPageChangeCallback(pageChangeListener)
        }
    }
}

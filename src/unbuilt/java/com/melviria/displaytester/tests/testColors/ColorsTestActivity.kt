/*
 * Shows a ViewPager2 of color pages, with each page's title in an overlay and the page's color
 * handed to a ColorsPresenter to render. The page-change callback is registered in onResume and
 * removed in onPause, so paging updates the title and color only while the activity is resumed.
 * onResume also shows the title and applies the color of the current page itself, without waiting
 * for the callback. The scroll state the callback records decides whether the overlay is hidden
 * once scrolling stops or when the system bars reappear.
 */
package com.melviria.displaytester.tests.testColors

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.melviria.displaytester.MyApplication
import com.melviria.displaytester.R
import com.melviria.displaytester.tests.testPictures.PicturesPagerAdapter
import unnamed.BaseTestActivity
import unnamed.ColorsPresenter
import unnamed.DensityUtils

class ColorsTestActivity : BaseTestActivity() {
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        // The state is stored first because refreshOverlay and onSystemBarsHiddenChanged read it.
        // Once scrolling settles to idle, the overlay is hidden after a delay of 500.
        override fun onPageScrollStateChanged(state : Int) {
            scrollState = state
            updateOverlay()
            if (scrollState != ViewPager2.SCROLL_STATE_IDLE) {
                return
            }
            delayAction(500)
        }

        override fun onPageSelected(position : Int) {
            setOverlayText(titleForPage(position))
            selectColor(position)
        }
    }

    private fun titleForPage(position : Int) : String {
        return getPageTitle(position)
    }

    private fun selectColor(position : Int) = applyColor(position)

    private var adapter : ColorsPagerAdapter? = null
    private var pager : ViewPager2? = null
    private var presenter : ColorsPresenter? = null
    private var scrollState = ViewPager2.SCROLL_STATE_IDLE

    // Titles are taken from the colors pager's resources
    private fun getPageTitle(position : Int) : String {
        // position must be a valid index into ColorsPagerAdapter.pages, or this throws.
        return getString(ColorsPagerAdapter.pages[position].textRes())
    }

    private fun updateOverlay() = refreshOverlay()

    private fun setOverlayText(string : CharSequence) = showOverlayText(string)

    private fun delayAction(time : Int) = hideOverlayDelayed(time)

    private fun applyColor(position : Int) {
        // Without settings nothing is rendered. position indexes ColorsPagerAdapter.pages
        // directly, so it must be in range.
        val settings = MyApplication.instance.settings() ?: return
        presenter?.render(lifecycleScope, settings, ColorsPagerAdapter.pages[position].colorValue())
    }

    override fun isOverlayTextEnabled() = false

    override fun overlayTextView() = findViewById<View>(R.id.include_overlaytext) as TextView

    private fun handleTouch(v : View?, event : MotionEvent) = onTouchEvent(event)

    override fun onSystemBarsHiddenChanged(newHidden : Boolean) {
        // The overlay is hidden only when the bars come back while the pager is idle.
        if (newHidden) return
        if (scrollState != ViewPager2.SCROLL_STATE_IDLE) return
        hideOverlay()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.testactivity_base_viewpager2)
        presenter = ColorsPresenter(this)
        pager = findViewById<ViewPager2>(R.id.testactivity_base_viewpager_viewpager)?.apply {
            setPageTransformer(MarginPageTransformer(DensityUtils.dpMargin(8F)))
            // Keeps one neighbouring page built on each side. The pager's first child forwards its
            // touches to the activity's onTouchEvent.
            offscreenPageLimit = 1
            (getChildAt(0)).setOnTouchListener { v, event -> handleTouch(v, event) }
        }
        adapter = ColorsPagerAdapter(this)
        pager?.adapter = adapter
    }

    override fun onDestroy() {
        // Releases the presenter before the base teardown. Nulling it makes any later applyColor a
        // no-op.
        presenter?.release()
        presenter = null
        super.onDestroy()
    }

    override fun onPause() {
        pager?.unregisterOnPageChangeCallback(pageChangeListener)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        pager?.let { it ->
            it.registerOnPageChangeCallback(pageChangeListener)
            val pos = it.currentItem
            showOverlayText(getPageTitle(pos))
            applyColor(pos)
        }
    }
}

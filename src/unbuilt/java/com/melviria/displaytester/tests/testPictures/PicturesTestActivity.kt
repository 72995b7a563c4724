/*
 * Shows a swipeable pager of test pictures. Each selected page sets the overlay text to its title
 * and has a loader load for that page's aspect ratio. The page callback is registered in onResume,
 * which also re-shows the current page, and unregistered in onPause. The last scroll state decides
 * whether overlay hiding is scheduled and whether system bars are hidden again.
 */
package com.melviria.displaytester.tests.testPictures

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.melviria.displaytester.MyApplication
import com.melviria.displaytester.R
import unnamed.BaseTestActivity
import unnamed.DensityUtils
import unnamed.PictureLoader

class PicturesTestActivity : BaseTestActivity() {
    private var pager: ViewPager2? = null
    private var adapter: PicturesPagerAdapter? = null
    private var pictureLoader: PictureLoader? = null

    /**
     * Last scroll state reported by the pager, read when system bar visibility changes.
     */
    private var scrollState = 0

    override fun keepsOverlayVisible(): Boolean = false

    override fun getOverlayTextView(): TextView = findViewById<View>(R.id.include_overlaytext) as TextView

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            setOverlayText(getPageTitle(position))
            showPicture(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            // Any scroll change cancels a pending hide, and a new one is scheduled only once the
            // pager is idle again.
            cancelScheduledHide()
            scrollState = state

            if (scrollState != ViewPager2.SCROLL_STATE_IDLE) {
                return
            }

            scheduleHide(500)
        }
    }

    /**
     * Bars that reappear are hidden again only while the pager is idle, so they stay visible
     * during a swipe.
     */
    override fun onSystemBarsVisibilityChanged(isSystemBarsHidden: Boolean) {
        if (isSystemBarsHidden) {
            return
        }
        if (scrollState != ViewPager2.SCROLL_STATE_IDLE) {
            return
        }

        hideSystemBars()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.testactivity_base_viewpager2)
        pictureLoader = PictureLoader(this)

        pager = findViewById<ViewPager2>(R.id.testactivity_base_viewpager_viewpager)?.apply {
            setPageTransformer(MarginPageTransformer(DensityUtils.dpToPx(8f)))
            // Keeps one page on each side of the current page laid out.
            setOffscreenPageLimit(1)
            // Touches on the pager's inner view are forwarded to the activity
            getChildAt(0).setOnTouchListener { _, event -> this@PicturesTestActivity.onTouchEvent(event) }
            PicturesPagerAdapter(this@PicturesTestActivity).also {
                adapter = it
                setAdapter(it)
            }
        }
    }

    override fun onDestroy() {
        // Releasing and clearing the loader makes later showPicture calls return early.
        pictureLoader?.let {
            it.release()
            pictureLoader = null
        }
        super.onDestroy()
    }

    override fun onPause() {
        pager?.unregisterOnPageChangeCallback(pageChangeListener)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        pager?.let {
            it.registerOnPageChangeCallback(pageChangeListener)
            setOverlayText(getPageTitle(it.currentItem))
            showPicture(it.currentItem)
        }
    }

    private fun showPicture(position: Int) {
        // No load happens if settings are unavailable or the loader has been released.
        val appSettings = MyApplication.getAppSettings() ?: return
        val loader = pictureLoader ?: return
        loader.load(
            scope = lifecycleScope,
            appSettings = appSettings,
            pictureAspectRatio = PicturesPagerAdapter.RESOURCES_ARRAY[position].pictureAspectRatio
        )
    }

    private fun getPageTitle(position: Int): String {
        // The position must be a valid index into RESOURCES_ARRAY, as in showPicture.
        return PicturesPagerAdapter.RESOURCES_ARRAY[position].textRes.let(::getString)
    }
}

/*
 * Displays a full-screen test pattern image picked by an integer intent extra. On creation it
 * applies window flags and inflates the layout. Each window focus change hides the progress bar,
 * loads the pattern bitmap off the main thread and then shows it in the image view. System bar
 * colours come from a fixed config built from the shared black and transparent colours.
 */
package com.melviria.displaytester.tests.tabs.develop.ghosttouch.showpattern

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import com.norlebex.baseutils.classes.activity.systembarsactivity.SystemBarsConfig
import com.norlebex.baseutils.classes.resources.ColorResource
import com.melviria.displaytester.R
import com.melviria.displaytester.databinding.TestactivityGhosttouchShowpatternBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.norlebex.baseutils.classes.activity.systembarsactivity.SystemBarsActivity
import unnamed.ImageDefaults
import unnamed.DisplayTestHelpers

class ShowPatternActivity : SystemBarsActivity() {


    companion object {
        val transparentColor = ColorResource.ByResId(android.R.color.transparent)
        val blackColor = ColorResource.ByResId(android.R.color.black)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DisplayTestHelpers.applyWindowFlags(window, null)

        // A restored instance finishes at once, so the pattern is only shown on a fresh launch.
        if (savedInstanceState != null) {
            finish()
            return
        }

        val binding = TestactivityGhosttouchShowpatternBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }


    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // A missing extra gives pattern 0. This runs when focus is gained and also when it is
        // lost, so the bitmap is reloaded each time.
        val patternToShow = intent.getIntExtra("key_pattern_number", 0)
        lifecycleScope.launch(Dispatchers.Main) {
            findViewById<ProgressBar>(R.id.progressBar)!!.visibility = View.GONE
            // Loading runs on Dispatchers.Default, and the result comes back to the main thread
            // before the views are touched.
            val image = withContext(Dispatchers.Default) {
                ImageDefaults.loadImage(
                    resources = resources,
                    patternToShow = patternToShow,
                )
            }
            findViewById<AppCompatImageView>(R.id.imageview1)!!.apply {
                setImageBitmap(image)
                visibility = View.VISIBLE
            }
        }
    }



    /**
     * This getter builds a new config on every read.
     */
    override val systemBarsConfig: SystemBarsConfig
        get() = SystemBarsConfig(
            true,
            blackColor,
            transparentColor,
            true,
            blackColor,
            blackColor,
            blackColor,
            false,
            false,
            false,
        )

}

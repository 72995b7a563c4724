/*
 * Shows the color gamut test layout with the shared window flags and a fixed system bars setup.
 */
package com.melviria.displaytester.tests.tabs.basics.gamut

import android.os.Bundle
import com.norlebex.baseutils.classes.activity.systembarsactivity.SystemBarsConfig
import com.norlebex.baseutils.classes.resources.ColorResource
import com.melviria.displaytester.R
import com.melviria.displaytester.databinding.TestactivityColorgamutBinding
import com.norlebex.baseutils.classes.activity.systembarsactivity.SystemBarsActivity
import unnamed.DisplayTestHelpers

class ColorGamutTestActivity : SystemBarsActivity() {

    companion object {
        /**
         * Kept in the companion so these color resources are created once, not on every read of
         * systemBarsConfig.
         */
        private val transparentColor: ColorResource.ByResId = ColorResource.ByResId(android.R.color.transparent)
        private val blackColor: ColorResource.ByResId = ColorResource.ByResId(android.R.color.black)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DisplayTestHelpers.applyWindowFlags(window, null)
        val binding = TestactivityColorgamutBinding.inflate(this.layoutInflater)
        this.setContentView(binding.root)
    }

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
            false
        )

}

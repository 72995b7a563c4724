/*
 * Inflates its layout with no parent and attaches nothing. The private constructor leaves inflate
 * as the only way to build the binding.
 */
package com.melviria.displaytester.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.melviria.displaytester.R

/** View binding of layout/testactivity_colorgamut. */
class TestactivityColorgamutBinding private constructor(private val rootView: View) : ViewBinding {
    /**
     * Gives the inflated layout's top view, which the caller adds to a window or parent itself.
     */
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Lets Java callers write TestactivityColorgamutBinding.inflate(inflater) without going
         * through Companion.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            TestactivityColorgamutBinding(inflater.inflate(R.layout.testactivity_colorgamut, null, false))
    }
}

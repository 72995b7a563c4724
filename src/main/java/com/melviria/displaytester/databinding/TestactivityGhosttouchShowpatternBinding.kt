/*
 * Inflates its layout without a parent and keeps the top view as the root. The private constructor
 * makes inflate the only way to create the binding.
 */
package com.melviria.displaytester.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.melviria.displaytester.R

/** View binding of layout/testactivity_ghosttouch_showpattern. */
class TestactivityGhosttouchShowpatternBinding private constructor(private val rootView: View) : ViewBinding {
    /**
     * Gives the inflated top view, which is not attached to any parent yet.
     */
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Lets Java call inflate statically on the class instead of through Companion.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            TestactivityGhosttouchShowpatternBinding(inflater.inflate(R.layout.testactivity_ghosttouch_showpattern, null, false))
    }
}

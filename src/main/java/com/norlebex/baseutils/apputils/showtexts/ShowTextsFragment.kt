/*
 * Shows a list of strings as one block of styled text. The input comes from a ShowTextsData
 * parcelable in the fragment arguments. The views are looked up one by one into a small Binding
 * holder that exists only between onCreateView and onDestroyView. Once the view exists, a
 * coroutine resolves the text colour and builds the styled text off the main thread. It then hides
 * the progress bar and shows the text in its place.
 */
package com.norlebex.baseutils.apputils.showtexts

import android.graphics.Color
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.norlebex.baseutils.classes.resources.ColorResource
import com.norlebex.baseutils.views.TintedProgressBar
import com.melviria.displaytester.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.util.Log
import androidx.viewbinding.ViewBindings
import unnamed.ThemeUtils

class ShowTextsFragment : Fragment() {

    /**
     * Runs on first access. A missing argument bundle, a missing entry or a failed read all end in
     * IllegalStateException, and a failed read is also logged.
     */
    private val dataLazy = lazy {
        runCatching {
            arguments?.let { BundleCompat.getParcelable(it, "KEY_SHOW_TEXTS_DATA", ShowTextsData::class.java) }
        }.onFailure { Log.e("ShowTextsFragment", "ERROR", it) }.getOrNull()
            ?: throw IllegalStateException("ShowTextsData data needs to be set!")
    }

    /**
     * Set in onCreateView and cleared in onDestroyView. The coroutine reaches the views only
     * through safe calls, so its writes do nothing once this is null.
     */
    private var binding: Binding? = null

    /** The views of showtexts_fragment. */
    private class Binding(val rootView: RelativeLayout, val progressBar: TintedProgressBar, val textview: TextView)

    @Suppress("DEPRECATION")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        /**
         * Inflated without a parent, so the root is not attached here; the fragment manager
         * attaches the returned view.
         */
        val rootView = inflater.inflate(R.layout.showtexts_fragment, null, false)

        // the text view is only looked up once the progress bar was found
        var missingId: Int = R.id.progressBar
        val progressBar = ViewBindings.findChildViewById<TintedProgressBar>(rootView, R.id.progressBar)
        val textview = progressBar?.let {
            missingId = R.id.textview
            ViewBindings.findChildViewById<TextView>(rootView, R.id.textview)
        }

        // missingId holds the first view that was not found. In that case a NullPointerException
        // is thrown and no view is returned.
        return (if (progressBar == null || textview == null) {
            throw NullPointerException("Missing required view with ID: ${missingId.let { rootView.resources.getResourceName(it) }}")
        } else {
            // Casting the root assumes the layout's top view is a RelativeLayout; any other root
            // type throws ClassCastException.
            binding = Binding(
               rootView as RelativeLayout,
               progressBar,
               textview,
            )
            binding?.rootView
        })
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val context = view.context
        // Launched in the fragment's lifecycleScope, so the work is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            val data = dataLazy.value
            binding?.progressBar?.visibility = View.VISIBLE

            // The colour falls back in three steps: the data's colour, then the theme's
            // textColorPrimary, then black.
            val textColor =
                (data.textTitleColor?.resolveColor(context)
                    ?: ThemeUtils.resolveColorAttr(view.context.theme, android.R.attr.textColorPrimary))
                    ?: Color.BLACK

            // The texts are joined with newlines, for example ["A", "B"] becomes "A\nB".
            // createSpanned runs on Dispatchers.Default, and the result is applied back on Main.
            val spanned = data.texts.joinToString(separator = "\n")
                .let { withContext(Dispatchers.Default) { createSpanned(textColor, it) } }

            binding?.textview?.text = spanned
            binding?.progressBar?.visibility = View.GONE
        }
    }

    data class ShowTextsData(
        val textTitleColor: ColorResource?,
        val themeId: Int,
        val texts: List<String>
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The field order is colour, theme id, then texts, and ShowTextsDataCreator must read them
         * back in the same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(textTitleColor, flags)
            parcel.writeInt(themeId)
            parcel.writeStringList(texts)
        }

        @Suppress("MemberVisibilityCanBePrivate")
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ShowTextsData> = ShowTextsDataCreator()
        }
    }
}

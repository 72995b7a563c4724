/*
 * Builds and shows AlertDialogs and caps the width and height of a dialog window. applyMaxSize
 * works out each requested edge from the real screen size, a dp length converted with the display
 * metrics, and a percentage of the screen. It then sets the window layout, keeping the current
 * attribute value for any edge that has no limit. The message helpers set up a builder, attach
 * optional click and dismiss callbacks, show the dialog and return it. showSimpleMessage passes
 * its arguments to showMessageDialogWithButton and leaves the rest at their defaults.
 */
package com.norlebex.baseutils.utils

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.TypedValue
import android.view.Window
import androidx.annotation.DrawableRes
import androidx.annotation.IntRange
import androidx.annotation.StyleRes
import androidx.annotation.UiThread
import androidx.appcompat.app.AlertDialog
import kotlin.math.min
import kotlin.math.roundToInt
import unnamed.DensityHelper

object MyDialogUtils2 {

    /**
     * Parcels as two ints, dp first and then percentage; createFromParcel reads them in the same
     * order, so writeToParcel and createFromParcel must be changed together.
     */
    data class MaxEdgeSize(
        val dp: Int,
        @IntRange(
            from = 0,
            to = 100
        ) val percentage: Int
    ) : Parcelable {

        companion object CREATOR : Parcelable.Creator<MaxEdgeSize> {
            override fun createFromParcel(parcel: Parcel): MaxEdgeSize {
                return MaxEdgeSize(parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<MaxEdgeSize?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(dp)
            parcel.writeInt(percentage)
        }
    }

    // Each edge is limited to the smallest of screen size, dp size and percentage of the screen.
    @UiThread
    @JvmStatic
    @JvmOverloads
    fun applyMaxSize(window: Window,
                     maxWidth: MaxEdgeSize? = null,
                     maxHeight: MaxEdgeSize? = null) {
        // With neither limit given, the window layout is left exactly as it is.
        if (maxWidth == null && maxHeight == null) {
            return
        }

        // A window whose context or resources are null also returns early and is not resized.
        val res = window.context?.resources ?: return
        val screenSize = DensityHelper.getRealSize(window.context)

        val width = maxWidth?.let {
            val rawWidth = screenSize.x.toFloat()
            val dpWidth =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    it.dp.toFloat(),
                    res.displayMetrics
                )
            // Example: on a 1080 px wide screen at density 2.625, dp 400 gives 1050 px and
            // percentage 90 gives 972 px, so the width becomes 972; a percentage of 150 is clamped
            // to 100 first.
            val realPercentage = it.percentage.coerceIn(0, 100)
            val percentageWidth = realPercentage / 100f * rawWidth
            min(rawWidth, min(dpWidth, percentageWidth)).roundToInt()
        }

        val height = maxHeight ?. let {
            val rawHeight = screenSize.y.toFloat()
            val dpHeight =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    it.dp.toFloat(),
                    res.displayMetrics
                )
            val realPercentage = it.percentage.coerceIn(0, 100)
            val percentageHeight = realPercentage / 100f * rawHeight
            min(rawHeight, min(dpHeight, percentageHeight)).roundToInt()
        }

        // An edge with no limit reuses the width or height already in the window attributes, so
        // one edge can be capped on its own.
        window.setLayout(
            width ?: window.attributes.width,
            height ?: window.attributes.height
        )
    }

    /**
     * Shows an OK button as the negative button, which cancels the dialog and then runs
     * onClickedBlock; only cancelling by touching outside is turned off.
     */
    @UiThread
    @JvmStatic
    @JvmOverloads
    fun showMessageDialog(
        context: Context,
        msg: CharSequence,
        title: CharSequence? = null,
        @DrawableRes iconResId: Int = 0,
        onClickedBlock: (() -> Unit)? = null,
        onDismissedBlock: (() -> Unit)? = null): AlertDialog {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(title)
        builder.setMessage(msg)
        // A value of 0 means no icon, since 0 is never a valid resource id.
        if (iconResId != 0) {
            builder.setIcon(iconResId)
        }
        builder.setNegativeButton(android.R.string.ok) { dialog, which ->
            dialog.cancel()
            // The cancel() above also dismisses the dialog, so onDismissedBlock runs after a
            // button click as well.
            onClickedBlock?.invoke()

        }
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnDismissListener {
            onDismissedBlock?.invoke()
        }
        dialog.show()
        return dialog
    }

    /**
     * A themeResId of 0 uses the builder's default theme, and a null button label falls back to
     * the platform OK string.
     */
    @UiThread
    @JvmStatic
    @JvmOverloads
    fun showMessageDialogWithButton(
        context : Context,
        message: CharSequence,
        title: CharSequence? = null,
        button : CharSequence? = null,
        @StyleRes
        themeResId : Int = 0,
        onClickedBlock: (() -> Unit)? = null,
        onDismissedBlock: (() -> Unit)? = null): AlertDialog {
        val builder = when (themeResId){
            0 ->  AlertDialog.Builder(context)
            else -> AlertDialog.Builder(context, themeResId)
        }

        builder.setTitle(title)
        builder.setMessage(message)

        val buttonText = button ?: context.getText(android.R.string.ok)

        builder.setPositiveButton(buttonText) { dialog, which ->
            onClickedBlock?.invoke()
        }
        // The builder passes this listener to the dialog it creates, so onDismissedBlock runs
        // however the dialog closes.
        builder.setOnDismissListener {
            onDismissedBlock?.invoke()
        }

        // show() creates and shows the dialog in one step and returns it.
        return builder.show()

    }

    /**
     * onClosedBlock is passed as the dismiss callback, not the click callback, so it also runs
     * when the dialog is dismissed without pressing the button.
     */
    @UiThread
    @JvmStatic
    fun showSimpleMessage(context: Context, message: CharSequence, onClosedBlock: (() -> Unit)?) : AlertDialog =
        showMessageDialogWithButton(context, message, onDismissedBlock = onClosedBlock)

}

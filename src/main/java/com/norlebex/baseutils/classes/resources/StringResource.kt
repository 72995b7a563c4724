/*
 * A parcelable text value given either as a string resource id or as literal text. It resolves on
 * demand to a plain String or to a CharSequence.
 */
package com.norlebex.baseutils.classes.resources

import android.content.Context
import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class StringResource : Parcelable {

    @Parcelize
    data class ByResId(@StringRes val resId: Int) : StringResource()

    @Parcelize
    data class ByString(val string: CharSequence) : StringResource()


    fun resolveString(context: Context): String? {
        return when (this) {
            is ByResId -> context.getString(resId)
            is ByString -> string.toString()
        }
    }

    /**
     * Keeps styling: getText returns the styled resource text, and ByString is returned exactly as
     * given. resolveString flattens both to plain text instead.
     */
    fun resolveCharSequence(context: Context): CharSequence? {
        return when (this) {
            is ByResId -> context.getText(resId)
            is ByString -> string
        }
    }
}

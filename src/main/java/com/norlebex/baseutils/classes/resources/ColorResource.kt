/*
 * A parcelable colour held either as a colour resource id, resolved against a Context when it is
 * used, or as a raw colour int returned unchanged.
 */
package com.norlebex.baseutils.classes.resources

import android.content.Context
import android.os.Parcelable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class ColorResource : Parcelable {

    @Parcelize
    data class ByResId(@ColorRes val resId: Int) : ColorResource()

    @Parcelize
    data class ByColor(@ColorInt val color: Int) : ColorResource()


    @ColorInt
    fun resolveColor(context: Context): Int {
        /**
         * A resource id is resolved through ContextCompat, so theme-dependent colour resources
         * follow the given context.
         */
        return when (this) {
            is ByResId -> ContextCompat.getColor(context, resId)
            is ByColor -> color
        }
    }

}

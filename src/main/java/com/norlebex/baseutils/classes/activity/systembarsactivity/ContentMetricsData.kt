/*
 * Carries content layout metrics, namely top and bottom margins, status-bar height in pixels and
 * whether system UI and keyboard are visible, through a Parcel. A Parcel holds no field names, so
 * writeToParcel and CREATOR must handle the five ints in the same order.
 */
package com.norlebex.baseutils.classes.activity.systembarsactivity

import android.os.Parcel
import android.os.Parcelable

data class ContentMetricsData(

    val topMarginPx: Int,
    val bottomMarginPx: Int,

    val isSystemUiVisible: Boolean,
    val isKeyboardVisible: Boolean,

    val statusBarHeightPx: Int,

    ) : Parcelable {

    // Εγγραφή στο Parcel (Serialization)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(topMarginPx)
        parcel.writeInt(bottomMarginPx)
        parcel.writeInt(if (isSystemUiVisible) 1 else 0)
        parcel.writeInt(if (isKeyboardVisible) 1 else 0)
        parcel.writeInt(statusBarHeightPx)

    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContentMetricsData> {
            // Kotlin evaluates arguments left to right, so the reads come back in the order
            // written; any nonzero int reads as true.
            override fun createFromParcel(parcel: Parcel) = ContentMetricsData(
                parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt())
            override fun newArray(size: Int) = arrayOfNulls<ContentMetricsData>(size)
        }
    }
}

/*
 * Rebuilds FragmentData by reading its twelve constructor arguments from a parcel in order. A 0
 * flag before a nullable Int or Boolean means its value was never written, so the read for that
 * value is skipped.
 */
package com.norlebex.baseutils.classes.activity

import android.os.Parcel
import android.os.Parcelable
import com.norlebex.baseutils.classes.resources.ColorResource
import com.norlebex.baseutils.classes.resources.StringResource
import java.util.Locale

/** Reads FragmentData in the order writeToParcel writes it (a 0/1 flag before each nullable Int/Boolean). */
class FragmentDataCreator : Parcelable.Creator<ShowFragmentActivity.FragmentData> {
    @Suppress("DEPRECATION")
    override fun createFromParcel(parcel: Parcel): ShowFragmentActivity.FragmentData {
        // One class loader serves both parcelables and the Bundle, so the app's own classes in
        // them can be loaded.
        val loader = FragmentDataCreator::class.java.classLoader
        // For example, for the nullable Boolean the ints 1, 0 decode to false, 1, 1 to true, and a
        // lone 0 to null.
        return ShowFragmentActivity.FragmentData(
            parcel.readSerializable() as Class<*>,
            parcel.readString()!!,
            parcel.readParcelable<StringResource>(loader),
            parcel.readParcelable<ColorResource>(loader),
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readInt(),
            parcel.readSerializable() as Locale?,
            parcel.readInt(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readBundle(loader)
        )
    }

    override fun newArray(size: Int): Array<ShowFragmentActivity.FragmentData?> = arrayOfNulls(size)
}

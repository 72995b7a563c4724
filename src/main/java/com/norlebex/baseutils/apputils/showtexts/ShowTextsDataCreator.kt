/*
 * Rebuilds ShowTextsData from a parcel in three reads: a ColorResource, an Int, then a list of
 * strings.
 */
package com.norlebex.baseutils.apputils.showtexts

import android.os.Parcel
import android.os.Parcelable
import com.norlebex.baseutils.classes.resources.ColorResource

/** Reads ShowTextsData in the order writeToParcel writes it. */
class ShowTextsDataCreator : Parcelable.Creator<ShowTextsFragment.ShowTextsData> {
    /**
     * The readParcelable overload that takes only a ClassLoader is deprecated from API 33. The !!
     * below throws if the writer stored a null list.
     */
    @Suppress("DEPRECATION")
    override fun createFromParcel(parcel: Parcel) = ShowTextsFragment.ShowTextsData(
        parcel.readParcelable(ColorResource::class.java.classLoader),
        parcel.readInt(),
        parcel.createStringArrayList()!!
    )

    override fun newArray(size: Int): Array<ShowTextsFragment.ShowTextsData?> = arrayOfNulls(size)
}

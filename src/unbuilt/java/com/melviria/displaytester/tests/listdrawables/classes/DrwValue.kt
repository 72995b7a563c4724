/*
 * Holds a drawable's class name, name and resource id, and passes it through a Parcel. Values sort
 * case-insensitively by class name, then by name.
 */
package com.melviria.displaytester.tests.listdrawables.classes

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

data class DrwValue(
        val className : String,
        val name : String,
        @get:DrawableRes val id : Int) : Parcelable, Comparable<DrwValue>
{
    class ParcelCreator : Parcelable.Creator<DrwValue> {
        override fun createFromParcel(parcel: Parcel): DrwValue {
            // Reads the fields in the same order writeToParcel writes them. Either !! throws if
            // its string was written as null.
            return DrwValue(parcel.readString()!!, parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<DrwValue?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out : Parcel, flags : Int) {
        out.writeString(className)
        out.writeString(name)
        out.writeInt(id)
    }

    override fun describeContents() = 0

    override fun compareTo(other : DrwValue) : Int {
        // The id is ignored, and so is letter case. Two values that differ only in id or case
        // therefore compare as 0, even though the data-class equals treats them as different.
        val r = className.compareTo(other.className, true)
        if (0 != r) return r
        return name.compareTo(other.name, true)
    }

    companion object {
        @JvmField val CREATOR : Parcelable.Creator<DrwValue> = DrwValue.ParcelCreator()
    }
}

/*
 * Holds one drawable entry as a class name, a name and a numeric id, which can be sorted and
 * passed through a Parcel. Sorting compares the class name first and then the name, both ignoring
 * case, and never looks at the id.
 */
package com.melviria.displaytester.tests.tabs.develop.listdrawables.classes

import android.os.Parcel
import android.os.Parcelable

data class DrwValue(
    val className: String,
    val name: String,
    val id: Int
) : Parcelable, Comparable<DrwValue> {
    /**
     * Values that differ only in id or in letter case compare as 0, while the data-class equals
     * still tells them apart. For example, "Foo"/"a" and "foo"/"A" give 0.
     */
    override fun compareTo(other: DrwValue): Int {
        other.className.run {
            if (className.compareTo(this, ignoreCase = true) != 0) {
                return className.compareTo(this, ignoreCase = true)
            }
        }
        other.name.run {
            if (name.compareTo(this, ignoreCase = true) != 0) {
                return name.compareTo(this, ignoreCase = true)
            }
        }
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DrwValue> = object : Parcelable.Creator<DrwValue> {
            // Reads the two strings and then the int, in the order writeToParcel writes them. A
            // null string throws at the non-null assertion.
            override fun createFromParcel(parcel: Parcel): DrwValue =
                DrwValue(parcel.readString()!!, parcel.readString()!!, parcel.readInt())

            override fun newArray(size: Int): Array<DrwValue?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(className)
        parcel.writeString(name)
        parcel.writeInt(id)
    }
}

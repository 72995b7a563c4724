/*
 * Holds text either as a string resource id or as a literal string, and turns it into a String
 * when a Context is available. Each subclass is Parcelable with its own CREATOR and writes a
 * single int or a single string. Because the class is sealed, the when in resolve covers every
 * case without an else branch.
 */
package com.norlebex.baseutils.classes

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

sealed class StringResource : Parcelable {

    /**
     * The id is looked up only in resolve, so the text follows the resources of whichever context
     * is passed in at that time.
     */
    class ById(@StringRes
                val stringResId: Int) : StringResource() {
        companion object CREATOR : Parcelable.Creator<ById> {
            override fun createFromParcel(parcel: Parcel): ById {
                return ById(parcel.readInt())
            }

            override fun newArray(size: Int): Array<ById?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(stringResId)
        }

    }

    class ByString(val string: String) : StringResource() {
        companion object CREATOR : Parcelable.Creator<ByString> {
            override fun createFromParcel(parcel: Parcel): ByString {
                // The string property cannot be null, so a null string read from the parcel fails
                // at the !! operator.
                return ByString(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ByString?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(string)
        }

    }

    /**
     * Adding a new subclass makes this when non-exhaustive, and it will not compile until a branch
     * is added for it.
     */
    fun resolve(ctx: Context) =
        when (this) {
            is ById -> ctx.getString(stringResId)
            is ByString -> string
        }
}

/*
 * Lists the possible outcomes of a consent flow, each with flags saying whether ads are allowed
 * and whether they are personalised. Only the two ADS_ constants allow ads. Values are parcelled
 * by constant name and read back with valueOf. fromBundle reads a parcelled value from a Bundle
 * and returns the default when the value cannot be read.
 */
package com.norlebex.gdprconsent2

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.core.os.BundleCompat

enum class GdprConsent2Result(
    val isAdAllowed: Boolean,
    val isPersonalisedAd: Boolean) : Parcelable {
    UNKNOWN(false, false),
    ADS_PRESONALZED(true, true),
    ADS_NON_PERSONALIZED(true, false),
    BUY_APP(false, false),
    ABORT(false, false)
    ;

    companion object CREATOR : Parcelable.Creator<GdprConsent2Result> {
        override fun createFromParcel(parcel: Parcel): GdprConsent2Result {
            // A name that matches no constant makes valueOf throw, and a null string fails at the
            // !! operator.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<GdprConsent2Result?> {
            return arrayOfNulls(size)
        }

        @JvmStatic
        fun fromBundle(
            bundle : Bundle?,
            key : String,
            defaultValue: GdprConsent2Result? = null) =
                bundle?.takeIf {
                    // If the bundle is null or the key is missing, the default is returned; a key
                    // holding null or another type also yields null from getParcelable, so the
                    // default is returned then too.
                    it.containsKey(key)
                }?.let { BundleCompat.getParcelable(
                    it, key,
                    GdprConsent2Result::class.java
                ) } ?: defaultValue
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = name

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }
}

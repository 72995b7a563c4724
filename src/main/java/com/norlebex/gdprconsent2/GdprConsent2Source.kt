/*
 * Describes which terms-of-use title and link, which optional privacy-policy link, and whether a
 * buy-app choice the consent screen shows. It carries these through a Parcel by hand.
 * writeToParcel and SourceCreator must write and read the same four ints in the same order.
 */
package com.norlebex.gdprconsent2

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.melviria.displaytester.R

data class GdprConsent2Source(
    @StringRes
    val nameRes: Int,
    @StringRes
    val infoUrlRes: Int,
    @StringRes
    val privacyPolicyUrlRes: Int,
    val isAllowBuyingApp: Boolean,
) : Parcelable {
    /**
     * Returns a copy, so the shared presets below stay unchanged.
     */
    fun withPrivacyPolicyUrlRes(@StringRes privacyPolicyUrlRes: Int): GdprConsent2Source {
        return copy(privacyPolicyUrlRes = privacyPolicyUrlRes)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(nameRes)
        parcel.writeInt(infoUrlRes)
        parcel.writeInt(privacyPolicyUrlRes)
        // Booleans travel as 1 or 0, and the creator maps any non-zero value back to true.
        parcel.writeInt(isAllowBuyingApp.let { if (it) 1 else 0 })
    }

    class SourceCreator : Parcelable.Creator<GdprConsent2Source> {
        override fun createFromParcel(parcel: Parcel): GdprConsent2Source {
            return parcel.run {
                GdprConsent2Source(
                    readInt(),
                    readInt(),
                    readInt(),
                    readInt() != 0,
                )
            }
        }

        override fun newArray(size: Int): Array<GdprConsent2Source?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * A privacyPolicyUrlRes of 0 means no resource, so the fragment's consent form omits its
         * privacy-policy paragraph for both presets.
         */
        @JvmStatic
        val BUYING_ALLOWED = GdprConsent2Source(
            R.string.gdpr_google_terms_of_use_title,
            R.string.gdpr_google_terms_of_use_url,
            0,
            true,
        )

        @JvmStatic
        val BUYING_DENIED = GdprConsent2Source(
            R.string.gdpr_google_terms_of_use_title,
            R.string.gdpr_google_terms_of_use_url,
            0,
            false,
        )

        @JvmField
        val CREATOR: Parcelable.Creator<GdprConsent2Source> = SourceCreator()

        /**
         * Callers that take the default get the preset with buying allowed.
         */
        val default get() = BUYING_ALLOWED
    }
}

/*
 * Holds an optional language and country code pair. It can be passed between components as a
 * Parcelable, or stored as JSON in private SharedPreferences. Parceling writes and reads the two
 * strings in one fixed order.
 */
package com.norlebex.baseutils.apputils.classes

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type

data class LanguageStorage(
    @SerializedName("languageCode")
    val languageCode: String? = null,

    @SerializedName("countryCode")
    val countryCode: String? = null,
) : Parcelable {

    /**
     * Serialises this object with Gson and writes it synchronously through commit under KEY, in a
     * preferences file also named KEY, so each save overwrites the previous one.
     */
    fun save(ctx: Context) {
        val prefs = ctx.getSharedPreferences(KEY, Context.MODE_PRIVATE)
        prefs
            .edit()
            .putString(KEY, Gson().toJson(this, TYPE))
            .commit()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(languageCode)
        parcel.writeString(countryCode)
    }

    companion object {
        @Suppress("MemberVisibilityCanBePrivate")
        @JvmField
        val CREATOR: Parcelable.Creator<LanguageStorage> = object : Parcelable.Creator<LanguageStorage> {
            // Reads languageCode first, then countryCode, matching the order used by
            // writeToParcel.
            override fun createFromParcel(parcel: Parcel) = LanguageStorage(parcel.readString(), parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<LanguageStorage>(size)
        }

        private val TYPE: Type = LanguageStorage::class.java

        private const val KEY = "KEY_LANGUAGE_STORAGE_CLASS"
    }
}

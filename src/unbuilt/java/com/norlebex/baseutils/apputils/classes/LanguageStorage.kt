package com.norlebex.baseutils.apputils.classes

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import unnamed.JsonUtils
import unnamed.ParcelCreatorByType
import java.lang.reflect.Type

data class LanguageStorage(
    @SerializedName("languageCode")
    val languageCode: String? = null,

    @SerializedName("countryCode")
    val countryCode: String? = null,
) : Parcelable {

    /**
     * Saves this object as JSON under KEY, in a preferences file also named KEY. commit() blocks
     * until the value is written, unlike apply().
     */
    fun save(ctx: Context) {
        val prefs = ctx.getSharedPreferences(KEY, Context.MODE_PRIVATE)
        prefs
            .edit()
            .putString(KEY, JsonUtils.toJson(this, TYPE))
            .commit()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The fields must be written in the same order the CREATOR reads them back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(languageCode)
        parcel.writeString(countryCode)
    }

    companion object {
        @Suppress("MemberVisibilityCanBePrivate")
        @JvmField
        val CREATOR: Parcelable.Creator<LanguageStorage> = ParcelCreatorByType(7.toByte())

        private val TYPE: Type = LanguageStorage::class.java

        private const val KEY = "KEY_LANGUAGE_STORAGE_CLASS"
    }
}

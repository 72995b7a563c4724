/*
 * Describes one consent source as a parcelable value that GdprConsentActivity receives through its
 * intent. It holds string resource ids for a link title and url, an optional privacy-link resource
 * where 0 means none, a flag for offering the buy-app option, and the preferences key under which
 * the consent is stored. writeToParcel and the Parcel constructor handle the fields in the same
 * order. The two presets differ only in buyAppEnabled and share one key, so they read and write
 * the same stored consent.
 */
package com.norlebex.gdprconsent;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import unnamed.GdprStrings;

/**
 * Standard source for GDPR consent.
 */
@Deprecated
public class GdprConsentSource implements Parcelable
{
    @StringRes
    public final int titleRes;
    @StringRes
    public final int urlRes;
    /**
     * The privacy-link resource and the preference key are the only mutable fields, and each can
     * be changed through its fluent setter.
     */
    @StringRes
    public int privacyLinkRes;
    public final boolean buyAppEnabled;
    @NonNull
    public String preferenceKey;

    /**
     * The presets are shared static instances, so calling a setter on one changes it for every
     * user of that preset in the process.
     */
    public static final GdprConsentSource WITH_BUY_APP = new GdprConsentSource(GdprStrings.defaultSourceTitle, GdprStrings.defaultSourceUrl, 0, true, "key_gdpr_admob_consent");
    public static final GdprConsentSource WITHOUT_BUY_APP = new GdprConsentSource(GdprStrings.defaultSourceTitle, GdprStrings.defaultSourceUrl, 0, false, "key_gdpr_admob_consent");

    public GdprConsentSource(@StringRes int titleRes, @StringRes int urlRes, @StringRes int privacyLinkRes, boolean buyAppEnabled, @NonNull String preferenceKey)
    {
        this.titleRes = titleRes;
        this.urlRes = urlRes;
        this.privacyLinkRes = privacyLinkRes;
        this.buyAppEnabled = buyAppEnabled;
        this.preferenceKey = preferenceKey;
    }

    public GdprConsentSource(@NonNull Parcel in)
    {
        // The read order must mirror writeToParcel: three ints, one byte, then one string, or
        // every later field is read from the wrong place.
        titleRes = in.readInt();
        urlRes = in.readInt();
        privacyLinkRes = in.readInt();
        // The byte is written as 1 or 0, and any nonzero value reads back as true.
        buyAppEnabled = in.readByte() != 0;
        preferenceKey = in.readString();
    }

    public static final Creator<GdprConsentSource> CREATOR = new Creator<GdprConsentSource>() {
        @Override
        public GdprConsentSource createFromParcel(Parcel in)
        {
            return new GdprConsentSource(in);
        }

        @Override
        public GdprConsentSource[] newArray(int size)
        {
            return new GdprConsentSource[size];
        }
    };

    @StringRes
    public int getTitleRes()
    {
        return titleRes;
    }

    @StringRes
    public int getUrlRes()
    {
        return urlRes;
    }

    /**
     * Returns the resource id of the url for the privacy info link shown in the options view,
     * or 0 if there is none.
     */
    public int getPrivacyLinkRes()
    {
        return privacyLinkRes;
    }

    @NonNull
    public String getPreferenceKey()
    {
        return preferenceKey;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public boolean isBuyAppEnabled()
    {
        return buyAppEnabled;
    }

    @CheckResult
    @NonNull
    public GdprConsentSource setPrivacyLinkRes(int privacyLinkRes)
    {
        // The object is changed in place and returned, and @CheckResult flags calls whose return
        // value is dropped.
        this.privacyLinkRes = privacyLinkRes;
        return this;
    }


    @CheckResult
    @NonNull
    public GdprConsentSource setPreferenceKey(@NonNull String preferenceKey)
    {
        this.preferenceKey = preferenceKey;
        return this;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags)
    {
        dest.writeInt(titleRes);
        dest.writeInt(urlRes);
        dest.writeInt(privacyLinkRes);
        // A Parcel has no plain boolean writer in this scheme, so the flag travels as the byte 1
        // for true and 0 for false.
        dest.writeByte((byte) (buyAppEnabled ? 1 : 0));
        dest.writeString(preferenceKey);
    }
}

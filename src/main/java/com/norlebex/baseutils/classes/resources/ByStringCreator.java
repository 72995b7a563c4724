/*
 * Rebuilds StringResource.ByString objects from a Parcel, reading the text through
 * TextUtils.CHAR_SEQUENCE_CREATOR, and makes typed arrays.
 */
package com.norlebex.baseutils.classes.resources;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class ByStringCreator implements Parcelable.Creator<StringResource.ByString> {

    @Override
    public final StringResource.ByString createFromParcel(Parcel in) {
        // The matching writer has to use TextUtils.writeToParcel so the text and its spans decode
        // in this format.
        return new StringResource.ByString(TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in));
    }

    @Override
    public final StringResource.ByString[] newArray(int size) {
        return new StringResource.ByString[size];
    }
}

/*
 * Rebuilds StringResource.ByResId objects from a Parcel by reading a single int for its
 * constructor, and makes typed arrays.
 */
package com.norlebex.baseutils.classes.resources;

import android.os.Parcel;
import android.os.Parcelable;

public final class ByResIdCreator implements Parcelable.Creator<StringResource.ByResId> {

    @Override
    public final StringResource.ByResId createFromParcel(Parcel in) {
        return new StringResource.ByResId(in.readInt());
    }

    @Override
    public final StringResource.ByResId[] newArray(int size) {
        return new StringResource.ByResId[size];
    }
}

/*
 * Recreates question-fragment data from a parcel as a string followed by an int flag.
 */
package com.norlebex.mytranslatorquestionnaire2;

import android.os.Parcel;
import android.os.Parcelable;

public final class FragmentDataCreator implements Parcelable.Creator<OneQuestionFragmentBase.FragmentData> {
    @Override
    public OneQuestionFragmentBase.FragmentData createFromParcel(Parcel parcel) {
        // The string is read before the int, and any nonzero int becomes true.
        return new OneQuestionFragmentBase.FragmentData(parcel.readString(), parcel.readInt() != 0);
    }

    @Override
    public OneQuestionFragmentBase.FragmentData[] newArray(int size) {
        return new OneQuestionFragmentBase.FragmentData[size];
    }

}

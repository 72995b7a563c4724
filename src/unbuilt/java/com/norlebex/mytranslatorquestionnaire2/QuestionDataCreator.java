/*
 * Recreates question data from a parcel as two ints, and newArray supplies a sized, null-filled
 * array for bulk unparceling.
 */
package com.norlebex.mytranslatorquestionnaire2;

import android.os.Parcel;
import android.os.Parcelable;

public final class QuestionDataCreator implements Parcelable.Creator<OneQuestionFragmentBase.QuestionData> {
    @Override
    public OneQuestionFragmentBase.QuestionData createFromParcel(Parcel parcel) {
        // Java evaluates arguments left to right, so the first int read becomes the first
        // constructor argument.
        return new OneQuestionFragmentBase.QuestionData(parcel.readInt(), parcel.readInt());
    }

    @Override
    public OneQuestionFragmentBase.QuestionData[] newArray(int size) {
        return new OneQuestionFragmentBase.QuestionData[size];
    }

}

package com.norlebex.mytranslatorquestionnaire2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class QuestionnaireStartDataCreator implements Parcelable.Creator<QuestionnaireFragment.Companion.StartData> {
    @Override
    public QuestionnaireFragment.Companion.StartData createFromParcel(Parcel parcel) {
        // The read order tag, class, bundle must mirror the write order. The StartData class loader is used to unparcel nested
        // parcelables in the bundle.
        String tag = parcel.readString();
        Class fragmentClass = (Class) parcel.readSerializable();
        Bundle bundle = parcel.readBundle(QuestionnaireFragment.Companion.StartData.class.getClassLoader());
        return new QuestionnaireFragment.Companion.StartData(tag, fragmentClass, bundle);
    }

    @Override
    public QuestionnaireFragment.Companion.StartData[] newArray(int size) {
        return new QuestionnaireFragment.Companion.StartData[size];
    }

}

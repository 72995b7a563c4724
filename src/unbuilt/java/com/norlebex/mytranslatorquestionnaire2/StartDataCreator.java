/*
 * Rebuilds QuestionnaireFragment$Companion$StartData from a Parcel by reading a tag string, a
 * serialized Class and an arguments Bundle in that fixed order, which the writing side must match.
 */
package com.norlebex.mytranslatorquestionnaire2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class StartDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        String fragmentTag = source.readString();
        Class fragmentClass = (Class)source.readSerializable();
        // The bundle is read with this class's loader so app-defined values inside it can be
        // resolved.
        ClassLoader classLoader = QuestionnaireFragment$Companion$StartData.class.getClassLoader();
        Bundle fragmentArguments = source.readBundle(classLoader);
        return new QuestionnaireFragment$Companion$StartData(fragmentTag, fragmentClass, fragmentArguments);
    }

    @Override
    public final Object[] newArray(int size) {
        return new QuestionnaireFragment$Companion$StartData[size];
    }
}

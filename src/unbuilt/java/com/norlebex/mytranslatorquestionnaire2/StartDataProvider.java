/*
 * Supplies the questionnaire start data by reading a parcelable under KEY_START_DATA from the
 * holder's arguments, reporting an error and returning null when it is absent.
 */
package com.norlebex.mytranslatorquestionnaire2;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;

import unnamed.AppUtils;
import unnamed.ErrorReporter;

public final class StartDataProvider implements Function0 {
    public final TranslatorQuestionnaireActivity fragment;

    public StartDataProvider(TranslatorQuestionnaireActivity fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        QuestionnaireFragment$Companion$StartData startDataCompat = (QuestionnaireFragment$Companion$StartData)null;
        Bundle arguments = this.fragment.getArguments();
        // Without an arguments bundle the lookup is skipped and the result stays null.
        if (arguments != null) {
            startDataCompat = (QuestionnaireFragment$Companion$StartData)AppUtils.getParcelableCompat(arguments,
                    "KEY_START_DATA", QuestionnaireFragment$Companion$StartData.class);
        }

        QuestionnaireFragment$Companion$StartData startData = startDataCompat;
        // A missing value is reported but not thrown, so callers must handle a null result.
        if (startDataCompat == null) {
            ErrorReporter.report("QuestionnaireFragment / StartData needs to be present!");
            startData = null;
        }

        return startData;
    }
}

package com.norlebex.mytranslatorquestionnaire2;

import android.os.Bundle;

import unnamed.BundleUtils;
import unnamed.Failures;
import unnamed.Thunk;

/**
 * Reads the questionnaire start data from the fragment arguments. Unlike the other providers, a
 * missing value is reported through Failures.raise rather than only logged.
 */
public final class QuestionnaireStartDataProvider implements Thunk {

    public final TranslatorQuestionnaireFragment fragment;

    public QuestionnaireStartDataProvider(TranslatorQuestionnaireFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        QuestionnaireFragment$Companion$StartData startData = null;
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            startData = (QuestionnaireFragment$Companion$StartData) BundleUtils.getParcelable(arguments, QuestionnaireFragment$Companion$StartData.class, "KEY_START_DATA");
        }
        QuestionnaireFragment$Companion$StartData resultStartData;
        if (startData != null) {
            resultStartData = startData;
        } else {
            // If Failures.raise returns instead of throwing, null is still returned to the caller.
            Failures.raise("QuestionnaireFragment / StartData needs to be present!");
            resultStartData = null;
        }
        return resultStartData;
    }
}

/*
 * Supplies the questionnaire start data to the translator questionnaire fragment by reading that
 * fragment's arguments bundle. It keeps no state beyond the fragment reference and repeats the
 * lookup on each invoke.
 */
package com.norlebex.mytranslatorquestionnaire2;

import android.os.Bundle;

import androidx.core.os.BundleCompat;

import kotlin.jvm.functions.Function0;

/**
 * Reads the questionnaire start data from the fragment arguments. Unlike the other providers, a
 * missing value throws rather than only being logged.
 */
public final class QuestionnaireStartDataProvider implements Function0 {

    public final TranslatorQuestionnaireFragment fragment;

    public QuestionnaireStartDataProvider(TranslatorQuestionnaireFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        QuestionnaireFragment.Companion.StartData startData = null;
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            // Missing arguments, a missing key and a stored null all leave startData null and lead
            // to the exception below.
            startData = BundleCompat.getParcelable(arguments, "KEY_START_DATA", QuestionnaireFragment.Companion.StartData.class);
        }
        QuestionnaireFragment.Companion.StartData resultStartData;
        if (startData != null) {
            resultStartData = startData;
        } else {
            // The exception reaches whoever first invokes the provider, so the fragment must be
            // created with a bundle carrying KEY_START_DATA.
            throw new IllegalStateException("QuestionnaireFragment / StartData needs to be present!");
        }
        return resultStartData;
    }
}

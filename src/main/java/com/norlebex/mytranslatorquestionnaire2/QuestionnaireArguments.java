/*
 * Builds the questionnaire's arguments by putting the email address into the first question's own
 * bundle, then wrapping that bundle with the tag and class of Question1Fragment in the start data.
 */
package com.norlebex.mytranslatorquestionnaire2;

import android.os.Bundle;

public abstract class QuestionnaireArguments {

    public static Bundle createArguments(String emailAddress) {
        // The false flag is the second field, and FragmentDataCreator reads it back as an int
        // where nonzero means true.
        OneQuestionFragmentBase.FragmentData fragmentData = new OneQuestionFragmentBase.FragmentData(emailAddress, false);
        Bundle firstQuestionArguments = new Bundle();
        firstQuestionArguments.putParcelable("KEY_FRAGMENT_DATA", fragmentData);
        QuestionnaireFragment.Companion.StartData startData = new QuestionnaireFragment.Companion.StartData("Question1Fragment", Question1Fragment.class, firstQuestionArguments);
        Bundle arguments = new Bundle();
        arguments.putParcelable("KEY_START_DATA", startData);
        return arguments;
    }
}

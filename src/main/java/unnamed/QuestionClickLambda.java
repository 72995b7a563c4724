/*
 * Kotlin one-argument function object that, when invoked, hands one of the fragment's first three
 * questions to Question1Fragment.onAnswerSelected and returns Unit. The invoke argument is
 * ignored.
 */
package unnamed;

import com.norlebex.mytranslatorquestionnaire2.OneQuestionFragmentBase;
import com.norlebex.mytranslatorquestionnaire2.Question1Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QuestionClickLambda implements Function1 {
	// index of the answer passed on when clicked
	public final int kind;
	public final Question1Fragment fragment;
	
	@Override
	public final Object invoke(final Object p1) {
		// kind 0 and 1 pick questions 0 and 1; any other value, for example 2 or 7, picks question
		// 2, so that case needs an entry at index 2.
		switch (kind) {
			case 0: {
				fragment.onAnswerSelected(
					(OneQuestionFragmentBase.QuestionData)fragment.getQuestions().get(0));
				return Unit.INSTANCE;
			}
			case 1: {
				fragment.onAnswerSelected(
					(OneQuestionFragmentBase.QuestionData)fragment.getQuestions().get(1));
				return Unit.INSTANCE;
			}
			default: {
				fragment.onAnswerSelected(
					(OneQuestionFragmentBase.QuestionData)fragment.getQuestions().get(2));
				return Unit.INSTANCE;
			}
		}
	}

	public QuestionClickLambda(final Question1Fragment fragment, final int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}
}

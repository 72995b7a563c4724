/*
 * First question screen: it shows three answers in a random order and, when one is picked, opens
 * Question2Fragment with that answer and the shared FragmentData in its arguments.
 */
package com.norlebex.mytranslatorquestionnaire2

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melviria.displaytester.R
import kotlin.random.Random
import unnamed.ClickThrottle
import unnamed.QuestionBinding
import unnamed.QuestionClickLambda

class Question1Fragment : OneQuestionFragmentBase<QuestionBinding>() {

    /**
     * Shuffled once per instance with a time-based seed; after that, index i names the same entry
     * for the answer view's label and for the index given to its listener.
     */
    val questions = listOf(
        QuestionData(R.string.tr_question1_answer1, 10),
        QuestionData(R.string.tr_question1_answer2, 4),
        QuestionData(R.string.tr_question1_answer3, 0)
    ).shuffled(Random(System.currentTimeMillis()))

    override fun bindingFactory(): (LayoutInflater, ViewGroup?) -> QuestionBinding {
        return { inflater, container -> QuestionBinding.inflate(inflater, container, false) }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        val binding = binding ?: return

        with(binding) {
            windowTitleView.setText(R.string.tr_question1_window_title)
            val fragmentData = getFragmentData()
            // Comparing with true covers missing FragmentData: only an explicit dark theme picks
            // grey_600, and everything else gets grey_200.
            val hintStrColor = when (fragmentData?.isDarkThemeOn == true) {
                true -> R.color.material_v1_grey_600
                false -> R.color.material_v1_grey_200
            }.let { colorRes -> root.context.getColor(colorRes) }
            hintView.setText(R.string.tr_question_hint)
            hintView.backgroundTintList = ColorStateList.valueOf(hintStrColor)
            titleView.setText(R.string.tr_question1_title)
            questionView.setText(R.string.tr_question1_question)
            answer1View.setText(questions[0].questionStrRes)
            answer2View.setText(questions[1].questionStrRes)
            answer3View.setText(questions[2].questionStrRes)
        }

        with(binding) {
            // Each answer view gets a QuestionClickLambda built from this fragment and the 0-based
            // position in questions, with 250L passed to ClickThrottle.
            ClickThrottle.setListener(answer1View, 250L, QuestionClickLambda(this@Question1Fragment, 0))
            ClickThrottle.setListener(answer2View, 250L, QuestionClickLambda(this@Question1Fragment, 1))
            ClickThrottle.setListener(answer3View, 250L, QuestionClickLambda(this@Question1Fragment, 2))
        }
    }

    fun onAnswerSelected(answerData: QuestionData) {
        val nextFragment = Question2Fragment()
        // arguments are set before setFragmentData, which adds to the existing bundle; in the
        // other order this assignment would replace the bundle and drop the FragmentData.
        nextFragment.arguments = Bundle().apply {
            putParcelable("KEY_QUESTION1_ANSWER", answerData)
        }
        nextFragment.setFragmentData(getFragmentData())
        replaceChildFragment("Question2Fragment", nextFragment)
    }
}

/*
 * Second question screen, with the same layout and shuffled answers as the first. When an answer
 * is picked, it passes the first answer it received plus its own pick on to Question3Fragment.
 * Each click listener calls onAnswerSelected directly with the entry at the matching index.
 */
package com.norlebex.mytranslatorquestionnaire2

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melviria.displaytester.R
import kotlin.random.Random
import androidx.core.os.BundleCompat
import unnamed.ClickThrottle
import unnamed.QuestionBinding

class Question2Fragment : OneQuestionFragmentBase<QuestionBinding>() {

    val questions = listOf(
        QuestionData(R.string.tr_question2_answer1, 10),
        QuestionData(R.string.tr_question2_answer2, 4),
        QuestionData(R.string.tr_question2_answer3, 0)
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
            windowTitleView.setText(R.string.tr_question2_window_title)
            val fragmentData = getFragmentData()
            val hintStrColor = when (fragmentData?.isDarkThemeOn == true) {
                true -> R.color.material_v1_grey_600
                false -> R.color.material_v1_grey_200
            }.let { colorRes -> root.context.getColor(colorRes) }
            hintView.setText(R.string.tr_question_hint)
            hintView.backgroundTintList = ColorStateList.valueOf(hintStrColor)
            titleView.setText(R.string.tr_question2_title)
            questionView.setText(R.string.tr_question2_question)
            answer1View.setText(questions[0].questionStrRes)
            answer2View.setText(questions[1].questionStrRes)
            answer3View.setText(questions[2].questionStrRes)
        }

        with(binding) {
            // Each listener reads questions by index, so it picks the same entry whose label was
            // set on that view above.
            ClickThrottle.setListener(answer1View, 250L) {
                onAnswerSelected(questions[0])
            }
            ClickThrottle.setListener(answer2View, 250L) {
                onAnswerSelected(questions[1])
            }
            ClickThrottle.setListener(answer3View, 250L) {
                onAnswerSelected(questions[2])
            }
        }
    }

    fun onAnswerSelected(answerData: QuestionData) {
        // Null when the first answer is absent from the arguments; it is forwarded as is, and
        // Question3Fragment then closes the questionnaire instead of scoring.
        val question1Answer = arguments?.let { BundleCompat.getParcelable(it, "KEY_QUESTION1_ANSWER", QuestionData::class.java) }
        val nextFragment = Question3Fragment()
        // A new bundle holds both answer keys; setFragmentData below adds the shared data to it,
        // so it has to come after this assignment.
        nextFragment.arguments = Bundle().apply {
            putParcelable("KEY_QUESTION1_ANSWER", question1Answer)
            putParcelable("KEY_QUESTION2_ANSWER", answerData)
        }
        nextFragment.setFragmentData(getFragmentData())
        replaceChildFragment("Question3Fragment", nextFragment)
    }
}

/*
 * Third question screen and the scoring step. A pick is combined with the two earlier answers read
 * from the arguments. The three points values decide whether the user goes on to the free-text
 * Question4Fragment or sees an end dialog. Closing that dialog in any way leads to
 * popBackOrDismiss, so the dialog is where the questionnaire stops.
 */
package com.norlebex.mytranslatorquestionnaire2

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melviria.displaytester.R
import kotlin.random.Random
import androidx.fragment.app.FragmentActivity
import unnamed.ActivityUtils
import androidx.appcompat.app.AlertDialog
import androidx.core.os.BundleCompat
import unnamed.ClickThrottle
import unnamed.QuestionBinding

class Question3Fragment : OneQuestionFragmentBase<QuestionBinding>() {

    val questions = listOf(
        QuestionData(R.string.tr_question3_answer1, 10),
        QuestionData(R.string.tr_question3_answer2, 4),
        QuestionData(R.string.tr_question3_answer3, 0)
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
            windowTitleView.setText(R.string.tr_question3_window_title)
            val fragmentData = getFragmentData()
            val hintStrColor = when (fragmentData?.isDarkThemeOn == true) {
                true -> R.color.material_v1_grey_600
                false -> R.color.material_v1_grey_200
            }.let { colorRes -> root.context.getColor(colorRes) }
            hintView.setText(R.string.tr_question_hint)
            hintView.backgroundTintList = ColorStateList.valueOf(hintStrColor)
            titleView.setText(R.string.tr_question3_title)
            questionView.setText(R.string.tr_question3_question)
            answer1View.setText(questions[0].questionStrRes)
            answer2View.setText(questions[1].questionStrRes)
            answer3View.setText(questions[2].questionStrRes)
        }

        with(binding) {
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
        // If either earlier answer is missing, the questionnaire is closed without scoring.
        val question1Answer = arguments?.let { BundleCompat.getParcelable(it, "KEY_QUESTION1_ANSWER", QuestionData::class.java) } ?: run {
            popBackOrDismiss()
            return
        }
        val question2Answer = arguments?.let { BundleCompat.getParcelable(it, "KEY_QUESTION2_ANSWER", QuestionData::class.java) } ?: run {
            popBackOrDismiss()
            return
        }

        // The shown answers carry 10, 4 or 0 points.
        val anyGivesZeroPoints = listOf(
            question1Answer,
            question2Answer,
            answerData
        ).any { questionData ->
            questionData.points == 0
        }
        val anyGivesTenPoints = listOf(
            question1Answer,
            question2Answer,
            answerData
        ).any { questionData ->
            questionData.points == 10
        }

        // A zero outranks a ten, so answers worth 10, 4 and 0 end here. With no zero, at least one
        // ten is needed: 10, 4, 4 goes on, while 4, 4, 4 ends.
        if (anyGivesZeroPoints) {
            // an answer gives zero points: show the end dialog, then exit
            showEndDialog()
            return
        } else {
            if (anyGivesTenPoints) {
                // good
            } else {
                // bad answer
                showEndDialog()
                return
            }
        }

        // All three answers are forwarded so the last step can report them.
        val nextFragment = Question4Fragment()
        nextFragment.arguments = Bundle().apply {
            putParcelable("KEY_QUESTION1_ANSWER", question1Answer)
            putParcelable("KEY_QUESTION2_ANSWER", question2Answer)
            putParcelable("KEY_QUESTION3_ANSWER", answerData)
        }
        nextFragment.setFragmentData(getFragmentData())
        replaceChildFragment("Question4Fragment", nextFragment)
    }

    fun showEndDialog() {
        // Returns without showing anything when ActivityUtils.getIfAlive yields null or the cast
        // gives null.
        val context = (ActivityUtils.getIfAlive(activity) as FragmentActivity?) ?: return
        val messageStr = context.getText(R.string.tr_question_end_dialog_msg)
        val titleStr = context.getText(R.string.tr_question_end_dialog_title)
        // Runs on any dismissal, including the OK button (which only dismisses) and a cancel.
        val onDismissListener = DialogInterface.OnDismissListener { popBackOrDismiss() }
        val onButtonClickListener = DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() }
        val alertDialogBuilder = AlertDialog.Builder(context).apply {
            setTitle(titleStr)
            setMessage(messageStr)
            setNegativeButton(android.R.string.ok, onButtonClickListener)
        }
        val dialog = alertDialogBuilder.create().apply {
            // Touches outside do not close the dialog, so leaving takes the button or a cancel
            // such as back.
            setCanceledOnTouchOutside(false)
            setOnDismissListener(onDismissListener)
        }
        dialog.show()
    }
}

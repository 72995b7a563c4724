/*
 * Last step: instead of choices it has two text fields and a submit button. The field texts
 * survive recreation through onSaveInstanceState and are restored in onViewCreated. On submit, the
 * three earlier QuestionData answers from the arguments are turned into their string texts and
 * passed, with the typed values, to composeAndSendEmail.
 */
package com.norlebex.mytranslatorquestionnaire2

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import com.melviria.displaytester.R
import androidx.fragment.app.FragmentActivity
import unnamed.ActivityUtils
import unnamed.composeAndSendEmail
import androidx.core.os.BundleCompat
import unnamed.ClickThrottle
import unnamed.QuestionInputBinding

class Question4Fragment : OneQuestionFragmentBase<QuestionInputBinding>() {

    override fun bindingFactory(): (LayoutInflater, ViewGroup?) -> QuestionInputBinding {
        return { inflater, container -> QuestionInputBinding.inflate(inflater, container, false) }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        val binding = binding ?: return

        with(binding) {
            windowTitleView.setText(R.string.tr_question4_window_title)
            // Without a saved state both fields start empty.
            val savedLanguageStr = savedInstanceState?.getString("KEY_LANGUAGE_STR").orEmpty()
            languageInput.editText?.setText(savedLanguageStr)
            val localeCodeStr = savedInstanceState?.getString("KEY_LOCALECODE_STR").orEmpty()
            localeInput.editText?.setText(localeCodeStr)
            val fragmentData = getFragmentData()
            val hintStrColor = when (fragmentData?.isDarkThemeOn == true) {
                true -> R.color.material_v1_grey_600
                false -> R.color.material_v1_grey_200
            }.let { colorRes -> root.context.getColor(colorRes) }
            hintView.setText(R.string.tr_question_hint)
            hintView.backgroundTintList = ColorStateList.valueOf(hintStrColor)
        }

        with(binding) {
            // Each watcher checks its own new text plus the other field's current text, so the
            // button is enabled only while both fields are non-empty.
            languageInput.editText?.doAfterTextChanged { editable ->
                submitButton.isEnabled =
                    editable.isNullOrEmpty().not() && localeInput.editText?.text.isNullOrEmpty()
                        .not()
            }
            localeInput.editText?.doAfterTextChanged { editable ->
                submitButton.isEnabled =
                    editable.isNullOrEmpty().not() && languageInput.editText?.text.isNullOrEmpty()
                        .not()
            }

            ClickThrottle.setListener(submitButton, 250L) {
                // Any missing piece, either the activity or one of the three answers, ends the
                // click without sending.
                val context = (ActivityUtils.getIfAlive(activity) as FragmentActivity?) ?: return@setListener Unit
                val question1Answer =
                    resolveAnswerText(context, "KEY_QUESTION1_ANSWER") ?: return@setListener Unit
                val question2Answer =
                    resolveAnswerText(context, "KEY_QUESTION2_ANSWER") ?: return@setListener Unit
                val question3Answer =
                    resolveAnswerText(context, "KEY_QUESTION3_ANSWER") ?: return@setListener Unit
                // Empty fields are dropped before joining: German and de give German, de, while
                // only de filled gives de.
                val question4Answer = listOfNotNull(
                    binding.languageInput.editText?.text?.toString().orEmpty().ifEmpty { null },
                    binding.localeInput.editText?.text?.toString().orEmpty().ifEmpty { null }
                ).joinToString(separator = ", ")
                composeAndSendEmail(
                    context = context,
                    answer1Str = question1Answer,
                    answer2Str = question2Answer,
                    answer3Str = question3Answer,
                    answer4Str = question4Answer
                )
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // With no binding, empty strings are saved, and they restore as empty fields.
        outState.putString("KEY_LANGUAGE_STR", binding?.languageInput?.editText?.text?.toString().orEmpty())
        outState.putString("KEY_LOCALECODE_STR", binding?.localeInput?.editText?.text?.toString().orEmpty())
    }

    /**
     * Null when there are no arguments or no QuestionData under key; otherwise the string resolved
     * from its questionStrRes.
     */
    fun resolveAnswerText(context: FragmentActivity, key: String): String? {
        return arguments
            ?.let { BundleCompat.getParcelable(it, key, QuestionData::class.java) }
            ?.questionStrRes
            ?.let { dataStrRes ->
                context.getString(dataStrRes)
            }
    }

}

/*
 * Walks the translators questionnaire from the main screen's About page to its end. Setup opens
 * the page, drains activities already queued, taps the translate button and builds
 * ShowFragmentActivity from the intent that tap started. Tests answer each question by finding,
 * among the three answer views, the one that shows the wanted text. Answers worth points lead to
 * the language question and an email. A zero-point answer leads to a closing dialog instead.
 */
package com.norlebex.mytranslatorquestionnaire2

import android.content.Intent
import android.os.Looper
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.textfield.TextInputLayout
import com.melviria.displaytester.R
import com.melviria.displaytester.mainactivity.MainActivity
import com.norlebex.baseutils.classes.activity.ShowFragmentActivity
import java.time.Duration
import java.util.concurrent.atomic.AtomicLong
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.ClickDebounce

/** The translators questionnaire, opened from the About page's translate button. */
@RunWith(RobolectricTestRunner::class)
class TranslatorQuestionnaireTest {

    private lateinit var screen: ShowFragmentActivity

    @Before
    fun openQuestionnaire() {
        (ClickDebounce.LAST_CLICK.value as AtomicLong).set(0)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Page 4 of the pager is taken as the About page that holds button_translate.
        main.findViewById<ViewPager2>(R.id.view_pager)!!.setCurrentItem(4, false)
        // A second of looper time lets the page settle and the debounce window pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Each call takes one queued activity off the list, so the loop empties it and the next
        // one read is the one the tap starts.
        while (shadowOf(main).nextStartedActivity != null) Unit
        main.findViewById<Button>(R.id.button_translate)!!.performClick()
        screen = Robolectric.buildActivity(ShowFragmentActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    /** Taps the answer with the text [answerRes] on the question shown now. */
    private fun answer(answerRes: Int) {
        // A second of looper time first, so the previous tap's debounce has passed and the next
        // question is showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val text = screen.getString(answerRes)
        // first throws if no answer view shows the text, which fails the test.
        listOf(R.id.answer1View, R.id.answer2View, R.id.answer3View)
            .map { screen.findViewById<Button>(it)!! }
            .first { it.text.toString() == text }
            .performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun tenPointAnswersLeadToQuestion4AndTheAnswersGoOutByEmail() {
        answer(R.string.tr_question1_answer1)
        answer(R.string.tr_question2_answer2)
        answer(R.string.tr_question3_answer1)
        val submit = screen.findViewById<Button>(R.id.submitButton)!!
        // Submit stays disabled until both the language and the locale fields hold text.
        assertFalse(submit.isEnabled)
        screen.findViewById<TextInputLayout>(R.id.languageInput)!!.editText!!.setText("German")
        screen.findViewById<TextInputLayout>(R.id.localeInput)!!.editText!!.setText("de_DE")
        assertTrue(submit.isEnabled)
        // Lets the debounce window pass after the earlier answer taps, so the submit click counts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        submit.performClick()

        val mail = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, mail.action)
        // The recipient is the first entry of EXTRA_EMAIL.
        assertEquals(screen.getString(R.string.norlebex_email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0])
        val lines = mail.getStringExtra(Intent.EXTRA_TEXT)!!.lines()
        // Each answer is expected on its own line as "n: answer text", numbered from 1, with the
        // typed fields as "4: language, locale".
        listOf(R.string.tr_question1_answer1, R.string.tr_question2_answer2, R.string.tr_question3_answer1)
            .forEachIndexed { i, answer -> assertTrue(lines.contains("${i + 1}: " + screen.getString(answer))) }
        assertTrue(lines.contains("4: German, de_DE"))
    }

    @Test
    fun aZeroPointAnswerEndsWithTheDialog() {
        answer(R.string.tr_question1_answer1)
        answer(R.string.tr_question2_answer3)
        answer(R.string.tr_question3_answer1)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // On this path no submit button is ever shown.
        assertEquals(null, screen.findViewById<Button>(R.id.submitButton))
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The negative button closes the whole screen, not only the dialog.
        assertTrue(screen.isFinishing)
    }
}

package unnamed

import androidx.fragment.app.FragmentActivity
import com.melviria.displaytester.R

/** Sends the questionnaire's four answers by e-mail to the maker, through the app's mail helper. */
fun composeAndSendEmail(
    context: FragmentActivity,
    answer1Str: String,
    answer2Str: String,
    answer3Str: String,
    answer4Str: String,
) {
    val body = context.getString(R.string.tr_email_body, answer1Str, answer2Str, answer3Str, answer4Str)
    AppUtils.sendFeedbackEmail(
        context,
        arrayOf(context.getString(R.string.norlebex_email)),
        "${context.getString(R.string.translators_questionaire_title)} - ${context.getString(R.string.app_name)}",
        body
    )
}

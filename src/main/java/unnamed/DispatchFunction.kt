/*
 * Bundles several unrelated callbacks into one Function1 whose branch is fixed by caseIndex when
 * it is constructed. invoke casts target and arg to the types that branch expects, so a mismatched
 * pair fails with ClassCastException. Branches that only act return Unit, the rating rule returns
 * a Boolean, and the argument builders return whatever their createArguments call returns. Any
 * unlisted index returns null. The class keeps no state beyond its two constructor values.
 */
package unnamed

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.norlebex.baseutils.classes.resources.ColorResource
import com.norlebex.moreapps.MoreAppsArguments
import com.norlebex.moreapps.MoreAppsEnum
import com.norlebex.moreapps.MoreAppsFragment
import com.norlebex.mytranslatorquestionnaire2.QuestionnaireArguments
import androidx.fragment.app.FragmentActivity
import com.melviria.displaytester.MyApplication
import com.melviria.displaytester.R

// Shared Function1 that runs one of several callbacks, chosen by caseIndex: 0 the more-apps
// arguments, 14 the Material You colour's snackbar, 15 a more-apps card's store page, 16 the
// rating prompt's rule, 17 the translators questionnaire's start arguments.
class DispatchFunction(
    val target: Any?,
    val caseIndex: Int,
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? =
        when (caseIndex) {
            0 -> {
                // The cast only checks that arg is a Context; its value is not used, because the
                // activity supplies the colours.
                arg as Context
                val activity = target as Activity
                // Promotes two apps and passes the theme colours that SchedulerConfigProvider
                // builds from the action bar base colour.
                MoreAppsArguments.createArguments(
                    listOf(
                        MoreAppsEnum.AMPERE,
                        MoreAppsEnum.GLUE_PICS,
                    ),
                    SchedulerConfigProvider.themeColorsFor(
                        activity, ColorResource.ByResId(R.color.actionbar_base)
                    )
                )
            }

            14 -> {
                arg as String
                target as MaterialYouColorsTestActivity
                // When binding is null no snackbar is shown, and the branch still returns Unit.
                target.binding?.let { binding ->
                    val rootView: View = binding.rootLayout
                    // The context is kept so that the Copy action can reach the clipboard service
                    // later, after this branch has returned.
                    val context = rootView.context
                    val snackbar = Snackbar.make(rootView, arg, Snackbar.LENGTH_LONG)
                    val snackbarView = snackbar.view
                    // The !! asserts that Material's snackbar layout holds these views; a layout
                    // without them throws here before anything is shown.
                    val textView: TextView =
                        snackbarView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)!!
                    val actionView: TextView =
                        snackbarView.findViewById<TextView>(com.google.android.material.R.id.snackbar_action)!!
                    // setBackgroundColor takes an ARGB Int, so the Long literal is narrowed with
                    // toInt; the high alpha byte makes the value negative as an Int.
                    snackbarView.setBackgroundColor(0xFF40A040.toInt())
                    textView.setTextColor(Color.WHITE)
                    // Lets the message wrap to four lines before it is cut off.
                    textView.maxLines = 4
                    actionView.setTypeface(null, Typeface.BOLD)
                    snackbar.setActionTextColor(Color.WHITE)
                    // The action puts the shown text on the clipboard.
                    snackbar.setAction("Copy") {
                        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        // The message serves as both the clip label and the copied text.
                        clipboard.setPrimaryClip(ClipData.newPlainText(arg, arg))
                    }
                    snackbar.show()
                }
                Unit
            }

            15 -> {
                val fragment = target as MoreAppsFragment
                val moreAppEnum = arg as MoreAppsEnum
                // takeIf yields null unless the fragment has a context and a view, is added, is
                // neither removing nor past state saving, and its activity passes
                // ActivityUtils.getIfAlive. In that case no store page is opened.
                val safeFragment = fragment.takeIf {
                    it.context != null && it.view != null && !it.isStateSaved && !it.isRemoving &&
                        it.isAdded && ActivityUtils.getIfAlive(it.activity) != null
                }
                safeFragment?.context?.let { context ->
                    val appName = "com.example." + context.getText(moreAppEnum.appNameStringId)
                    // The market scheme is tried first. If no app handles it, the browser URL is
                    // tried, and if that also fails the error is only logged.
                    try {
                        val goToGooglePlay = Intent(Intent.ACTION_VIEW)
                        goToGooglePlay.setData(Uri.parse("market://details?id=${appName}"))
                        context.startActivity(goToGooglePlay)
                    } catch (e: ActivityNotFoundException) {
                        try {
                            val goToGooglePlay = Intent(Intent.ACTION_VIEW)
                            goToGooglePlay.setData(Uri.parse("https://play.google.com/store/apps/details?id=${appName}"))
                            context.startActivity(goToGooglePlay)
                        } catch (e2: ActivityNotFoundException) {
                            Log.e(MoreAppsFragment::class.java.simpleName, "ERROR", e2)
                        }
                    }
                }
                Unit
            }

            16 -> {
                val application = target as MyApplication
                val valParams = arg as Map<String, Any?>
                // A missing counter counts as 0. proVersion is true only for the Long 1, so an
                // absent value or any other value uses the free thresholds.
                val appStart = valParams["appStart"] as Long? ?: 0L
                val settingOpened = valParams["settingOpened"] as Long? ?: 0L
                val extraAction = valParams["extraAction"] as Long? ?: 0L
                val proVersion = (valParams["proVersion"] as Long?) == 1L

                // While lastTimestamp is 5 or less, the rule returns false whatever the counters
                // say.
                if (application.lastTimestamp <= 5L) {
                    false
                } else {
                    // Pro needs at least 2 starts, 2 settings opens and 8 extra actions; free
                    // needs 4, 2 and 12. For example, a free user with 4 starts, 3 opens and 11
                    // actions gets false because extraAction is under 12.
                    if (proVersion) {
                        if (
                            (appStart < 2L) ||
                            (settingOpened < 2L) ||
                            (extraAction < 8L)
                        ) {
                            false
                        } else {
                            true
                        }
                    } else {
                        if (
                            (appStart < 4L) ||
                            (settingOpened < 2L) ||
                            (extraAction < 12L)
                        ) {
                            false
                        } else {
                            true
                        }
                    }
                }
            }

            17 -> {
                val activity = target as FragmentActivity
                // arg is only type-checked; the e-mail address comes from the activity's string
                // resources.
                arg as Context
                val emailaddress = activity.getString(R.string.norlebex_email)
                QuestionnaireArguments.createArguments(emailaddress)
            }

            else -> null
        }
}

/*
 * Builds the about screen, with a title made of the app name, a pro suffix when ProStatus reports
 * pro, and the version name, and wires its icons and buttons to throttled click actions. The pro
 * check runs twice: once for the title and once to hide the buy icon.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.melviria.displaytester.R

class AboutFragment : androidx.fragment.app.Fragment() {

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return inflater.inflate(R.layout.fragment_about, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    val context = view.context
    val appName = context.getString(R.string.app_name)
    val proVersionAppSupplement = context.getString(R.string.pro)

    val appVersionString = AppUtils.getVersionName(context)

    // For example, app name "Tester", pro status and version "2.1" give "Tester Pro v2.1", with a
    // space added before each part that is appended.
    val titleSB = StringBuilder(appName)
    if (ProStatus.isPro()) {
      titleSB.append(" " + proVersionAppSupplement)
    }
    // The version name can be null, and then the title ends at the app name or the pro suffix.
    if (appVersionString != null) {
      titleSB.append(" v" + appVersionString)
    }
    val title = titleSB.toString()

    view.findViewById<TextView>(R.id.about_title)!!.text = title

    val iconContactViaMail = view.findViewById<View>(R.id.about_gmail_icon)!!
    // The mail action gets the finished title. Every listener on this screen gets the same 333L
    // value.
    ClickThrottle.setListener(iconContactViaMail, 333L, AboutMailAction(this, title, 0))

    val iconBuyPro = view.findViewById<View>(R.id.about_buypro_icon)!!
    // For pro users the buy icon is removed with GONE, and the root is re-laid out and redrawn so
    // the space it held closes.
    if (ProStatus.isPro()) {
      iconBuyPro.visibility = View.GONE
      val aboutFragment = view.findViewById<View>(R.id.about_fragment)!!
      aboutFragment.requestLayout()
      aboutFragment.invalidate()
    } else {
      // The buy, beta and translate actions share AboutLinkAction and differ only by the index 0,
      // 1 or 2.
      ClickThrottle.setListener(iconBuyPro, 333L, AboutLinkAction(this, 0))
    }

    val join = view.findViewById<View>(R.id.button_join_betatest)!!
    ClickThrottle.setListener(join, 333L, AboutLinkAction(this, 1))

    val translate = view.findViewById<View>(R.id.button_translate)!!
    ClickThrottle.setListener(translate, 333L, AboutLinkAction(this, 2))
  }
}

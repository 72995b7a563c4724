/*
 * Builds and sends the About page's feedback mail when invoked: arg1 supplies the fragment whose
 * activity sends it, arg2 the subject, and the body names the device model and Android release.
 */
package unnamed

import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.melviria.displaytester.R

// The About page's feedback mail; index 0 is its one built body.
class AboutMailAction
constructor(
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val index: Int,
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        // Any other index does nothing.
        return when (index) {
            0 -> {
                // For index 0, arg1 must be an AboutFragment and arg2 a String, or the casts
                // throw.
                val fragment: Fragment = this.arg1 as AboutFragment
                val subject = this.arg2 as String
                // A null activity skips the mail; Unit is returned either way.
                val activity = ActivityUtils.getIfAlive(fragment.activity) as FragmentActivity?
                if (activity != null) {
                    AppUtils.sendFeedbackEmail(
                        activity,
                        arrayOf(activity.getString(R.string.norlebex_email)),
                        subject,
                        String.format(
                            activity.getString(R.string.about_gmail_text),
                            Build.MODEL, Build.VERSION.RELEASE
                        )
                    )
                }

                Unit
            }
            else -> Unit
        }
    }
}

package unnamed

import android.view.View
import com.melviria.displaytester.tests.tabs.develop.fontstyles.FontStylesTestActivity

/** Kind 21, the font styles' controls button: hides the settings (a double tap shows them again). */
class ViewClickListener(private val activity: FontStylesTestActivity, private val kind: Byte) : (View) -> Any? {
    override fun invoke(view: View): Any? {
        activity.setSettingsVisible(false)
        return Unit
    }
}

/*
 * Shows the info screen from the fragment_info layout and, once the view exists, launches a
 * ViewCoroutineBlock for it on the main dispatcher in the view lifecycle's scope. A change to
 * landscape or portrait detaches and reattaches the fragment, so onCreateView and onViewCreated
 * run again and build a fresh view. The two DecimalFormat constants show at most one or two
 * fraction digits, with no trailing zeros.
 */
package unnamed

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.melviria.displaytester.R
import java.text.DecimalFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InfoFragment : Fragment() {

    companion object {
        @JvmField
        val oneDecimalFormat = DecimalFormat("#.#")
        @JvmField
        val twoDecimalFormat = DecimalFormat("#.##")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val tag = javaClass.simpleName
        // Logging happens only when ViewFinder.logFilter accepts the INFO level, and a blank class
        // name is logged under the tag ???.
        if (ViewFinder.logFilter.invoke(Log.INFO)) {
            Log.i(tag.ifBlank { "???" }, "xxxxxxx: onViewCreated")
        }
        super.onViewCreated(view, savedInstanceState)

        // viewLifecycleOwner throws when there is no view, so the scope is read only when
        // getView() is set. The launched coroutine is cancelled when the view is destroyed.
        val lifecycleScope = if (getView() != null) viewLifecycleOwner.lifecycleScope else null
        lifecycleScope?.launch(Dispatchers.Main.immediate, block = ViewCoroutineBlock(view, null, 5))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (ViewFinder.logFilter.invoke(Log.INFO)) Log.i(javaClass.simpleName, "InfoFragment#onCreateView")

        return inflater.inflate(R.layout.fragment_info, container, false)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
                || newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // detach and attach again to rebuild the view
            try {
                val ft = parentFragmentManager.beginTransaction()
                // With reordering off, the detach and attach run in order rather than cancelling
                // each other out, so the view really is torn down and rebuilt.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { ft.setReorderingAllowed(false) }
                ft.detach(this).attach(this).commit()
            } catch (e: Exception) {
                // ignored
            }
        }
    }
}

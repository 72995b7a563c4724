/*
 * Runs on the caller's coroutine: it takes the clipboard service from the activity, sets a
 * plain-text clip, then shows a short toast on that same activity.
 */
package unnamed

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.melviria.displaytester.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Puts the text of a touched colour-chart cell on the clipboard and tells so. */
class ColorCopyTask(
    private val activity: Activity,
    private val text: String,
    continuation: Continuation<*>?,
    kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The same string serves as both the clip's label and its content.
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
        Toast.makeText(activity, activity.getString(R.string.color_chart_copied, text), Toast.LENGTH_SHORT).show()
    }
}

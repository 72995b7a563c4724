package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A width in dp, as the Java content lambdas hand it to [Layouts.widthLimited]. */
class DpValue(val value: Int)

object Layouts {
    /** LetterboxingBox for Java callers, which cannot pass a Dp. */
    @JvmStatic
    @Composable
    fun widthLimited(modifier: Modifier?, maxWidth: DpValue?, content: @Composable () -> Unit) {
        LetterboxingBox(modifier ?: Modifier, maxWidth?.value?.dp) { content() }
    }
}

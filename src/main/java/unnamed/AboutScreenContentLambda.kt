/*
 * Implements a three-argument function whose body is chosen by the integer kind; the only body
 * here, kind 0, draws one header row of an expandable library entry. The row shows the library's
 * name, resolved through a Context, and a down-arrow icon turned by the angle held in a
 * State<Float>. The secondary constructor stores its arguments in the generic fields for that body
 * to cast back. The Composer and change flags arrive as the second and third arguments, and any
 * other kind throws IllegalArgumentException.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import com.norlebex.myaboutlibs.aboutlibraries.LibraryData
import com.melviria.displaytester.R

/** Several composable lambda bodies share this class; [kind] selects the body that [invoke] runs. */
class AboutScreenContentLambda(
    @JvmField val primary: Any?,
    @JvmField val flag: Boolean,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Arguments are stored out of order: data goes to primary, shouldExpand to flag, context to
     * secondary and the rotation state to tertiary, with kind fixed at 0.
     */
    constructor(
        data: LibraryData, context: Context, shouldExpand: Boolean, arrowRotationDegree: State<Float>
    ) : this(data, shouldExpand, context, arrowRotationDegree, 0)

    /**
     * p2 must be the current Composer and p3 an Int of change flags, since both are cast before
     * the content is run.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {
                val data = primary as LibraryData
                val context = secondary as Context
                // The element type is erased here, so the rotation is later read as a Number and
                // converted to Float.
                val arrowRotationDegree = tertiary as State<*>
                val content: @Composable ColumnScope.() -> Unit = {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .defaultMinSize(minHeight = 56.dp)
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // A null resolved name shows as empty text; weight(1f) gives the text all
                        // width left over, so the arrow stays at the row's end.
                        Text(text = data.name.resolveString(context).orEmpty(), modifier = Modifier.weight(1f))

                        Icon(
                            painter = painterResource(id = R.drawable.ic_arrow_down_24dp),
                            contentDescription = if (flag) "Collapse" else "Expand",
                            modifier = Modifier.rotate((arrowRotationDegree.value as Number).toFloat()), // direction of arrow
                            tint = ThemeLocals.LocalColorScheme.current.onBackground.copy(alpha = 0.6f)
                        )
                    }
                }
                // The compiler wraps the lambda as a ComposableLambda (key 823171457). The result of
                // the inner lambda is discarded and this branch always returns Unit.
                (content as ComposableLambda).invoke(p1, p2 as Composer, p3 as Int)
                Unit
            }

            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}

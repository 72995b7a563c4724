package unnamed

import android.content.Context
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.TextFieldScrollKt
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.selection.ToggleableKt
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState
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
     * Argument order is remapped to match the casts in kind 0: context goes to secondary,
     * shouldExpand to flag and arrowRotationDegree to tertiary.
     */
    constructor(
        data: LibraryData, context: Context, shouldExpand: Boolean, arrowRotationDegree: State<Float>
    ) : this(data, shouldExpand, context, arrowRotationDegree, 0)

    /**
     * For kind 1, onClickLabel is stored in primary, enabled in flag, role in secondary and
     * onClick in tertiary, which is the order branch 1 reads them in.
     */
    constructor(
        enabled: Boolean, onClickLabel: String?, role: Role?, onClick: Function0<*>
    ) : this(onClickLabel, enabled, role, onClick, 1)

    /**
     * p1 is the receiver or modifier, p2 the Composer and p3 the Int flags. A wrong type in any
     * slot throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {
                val data = primary as LibraryData
                val context = secondary as Context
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
                        // Weight 1f gives the name all leftover width, so a long name wraps and
                        // the arrow stays at the end.
                        Text(text = data.name.resolve(context), modifier = Modifier.weight(1f))

                        Icon(
                            painter = painterResource(id = R.drawable.ic_arrow_down_24dp),
                            contentDescription = if (flag) "Collapse" else "Expand",
                            modifier = Modifier.rotate((arrowRotationDegree.value as Number).toFloat()), // direction of arrow
                            tint = ThemeCompositionLocals.localColorScheme.current.onBackground.copy(alpha = 0.6f)
                        )
                    }
                }
                // The result of the inner lambda is discarded and this branch always returns Unit.
                composableLambdaInstance(823171457, true, content).invoke(p1, p2 as Composer, p3 as Int)
                Unit
            }

            1 -> ClickableKt.c(
                flag,
                primary as String?,
                secondary as Role?,
                tertiary as Function0<*>?,
                p1 as Modifier,
                p2 as Composer,
                p3 as Int
            )

            // The else branch below catches every kind other than 0, 1 and 2, negatives included.
            2 -> TextFieldScrollKt.b(
                primary as TextFieldScrollerPosition?,
                flag,
                secondary as OverscrollEffect?,
                tertiary as MutableInteractionSource?,
                p1 as Modifier,
                p2 as Composer,
                p3 as Int
            )

            else -> ToggleableKt.a(
                primary as ToggleableState?,
                flag,
                secondary as Role?,
                tertiary as Function0<*>?,
                p1 as Modifier,
                p2 as Composer,
                p3 as Int
            )
        }
    }
}

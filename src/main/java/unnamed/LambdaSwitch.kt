package unnamed

import android.graphics.Rect
import android.view.ViewGroup
import android.widget.FrameLayout
import com.melviria.displaytester.tests.tabs.basics.burnindetection.BurnInDetectionTestActivity
import com.melviria.displaytester.tests.tabs.basics.gradient.GradientTestActivity
import com.melviria.displaytester.tests.tabs.basics.touchscreen.TouchScreenTestActivity
import kotlin.math.roundToInt
// import androidx.compose.foundation.gestures.DragGestureDetectorKt
// import androidx.compose.foundation.layout.Column
// import androidx.compose.foundation.layout.ColumnScope
// import androidx.compose.foundation.layout.Row
// import androidx.compose.foundation.layout.RowScope
// import androidx.compose.foundation.layout.Spacer
// import androidx.compose.foundation.layout.fillMaxWidth
// import androidx.compose.foundation.layout.height
// import androidx.compose.foundation.layout.padding
// import androidx.compose.foundation.layout.size
// import androidx.compose.foundation.layout.width
// import androidx.compose.foundation.text.BasicTextFieldKt
// import androidx.compose.foundation.text.TextFieldSizeKt
// import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
// import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
// import androidx.compose.foundation.text.input.internal.TextLayoutState
// import androidx.compose.foundation.text.selection.SelectionManager
// import androidx.compose.foundation.text.selection.SelectionManager_androidKt
// import androidx.compose.foundation.text.selection.TextFieldSelectionManager
// import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt
// import androidx.compose.material.SnackbarKt
// import androidx.compose.material.TabPosition
// import androidx.compose.material.TabRowDefaults
// import androidx.compose.material3.AppBarKt
// import androidx.compose.material3.BottomAppBarScrollBehavior
// import androidx.compose.material3.MaterialTheme
// import androidx.compose.material3.Text
// import androidx.compose.material3.internal.TextFieldImplKt
// import androidx.compose.runtime.Composable
// import androidx.compose.runtime.Composer
// import androidx.compose.runtime.MovableContentKt
// import androidx.compose.ui.Alignment
// import androidx.compose.ui.Modifier
// import androidx.compose.ui.geometry.Offset
// import androidx.compose.ui.input.pointer.PointerInputChange
// import androidx.compose.ui.layout.ContentScale
// import androidx.compose.ui.layout.Measurable
// import androidx.compose.ui.layout.MeasureScope
// import androidx.compose.ui.res.stringResource
// import androidx.compose.ui.text.TextStyle
// import androidx.compose.ui.unit.Constraints
// import androidx.compose.ui.unit.dp
// import coil3.compose.AsyncImage
// import com.norlebex.moreapps.MoreAppsEnum
// import com.melviria.displaytester.MyApplication
// import com.melviria.displaytester.tests.tabs.basics.burnindetection.BurnInDetectionTestActivity
// import com.melviria.displaytester.tests.tabs.basics.gamut2.ColorGamut2TestActivity
// import com.melviria.displaytester.tests.tabs.basics.gradient.GradientTestActivity

/**
 * One function object that picks its body by index. target is the captured receiver, and each
 * branch casts target and p1..p3 to the types it expects, so pairing an index with the wrong
 * arguments throws ClassCastException. Branches with no value of their own return Unit.
 */
class LambdaSwitch(@JvmField val target: Any?, @JvmField val index: Int): (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Any index outside 0..19, negative ones included, falls through to the touch grid branch.
        return when (this.index) {
            // The indexes commented out below are the colour gamut 2 test, the more-apps row, the
            // app's event counter and Compose internals; they are not dispatched here.
            // // Indexes 0, 1 and 17 take the arguments of a layout measure block: scope, measurable
            // // and constraints.
            // 0 -> AppBarKt.b(target as BottomAppBarScrollBehavior, p1 as MeasureScope, p2 as Measurable, p3 as Constraints)
            // 1 -> BasicTextFieldKt.e(target as TextLayoutState, p1 as MeasureScope, p2 as Measurable, p3 as Constraints)
            // 3 -> {
            //     (target as MultiLambda2).invoke(p1 as Throwable)
            //     Unit
            // }
            // 4 -> {
            //     val activity = target as ColorGamut2TestActivity
            //     // init only runs while ActivityChecks.isActive returns true for the activity.
            //     if (ActivityChecks.isActive(activity)) {
            //         activity.init()
            //     }
            //     Unit
            // }
            // 5 -> CoreTextFieldSemanticsModifierNode.c(target as CoreTextFieldSemanticsModifierNode, p1 as Int, p2 as Int, p3 as Boolean)
            // 6 -> DragGestureDetectorKt.o(target as (PointerInputChange) -> Unit, p1 as PointerInputChange, p2 as PointerInputChange, p3 as Offset)
            // 8 -> {
            //     val app = target as MoreAppsEnum
            //     val content: @Composable ColumnScope.() -> Unit = { MoreAppCardRow(app) }
            //     // at runtime a composable lambda takes the composer and the change flags as extra arguments
            //     @Suppress("UNCHECKED_CAST")
            //     (content as (ColumnScope, Composer, Int) -> Unit).invoke(p1 as ColumnScope, p2 as Composer, p3 as Int)
            //     Unit
            // }
            // 9 -> MovableContentKt.h(target as (Any?, Any?, Any?) -> Any?, p1, p2 as Composer, p3 as Int)
            // // Only target and p2 are captured. The new lambda is returned, not run.
            // 10 -> IndexedLambda(6, target as Mutex2, p2)
            // 11 -> {
            //     val application = target as MyApplication
            //     val name = p1 as String
            //     val longValue = p2 as Long
            //     val text = p3 as String
            //     application.eventCounter += 1L
            //     // AppEvent takes the arguments in the order p3, p1, p2. The counter goes up before
            //     // the event is reported.
            //     LayoutHelpers.reportEvent(application, AppEvent(text, name, longValue))
            //     Unit
            // }
            // 12 -> SelectionManager_androidKt.d(target as SelectionManager, p1 as Modifier, p2 as Composer, p3 as Int)
            // 13 -> {
            //     (target as AtomicUpdaters).release()
            //     Unit
            // }
            // 14 -> SnackbarKt.e(target as String, p1 as RowScope, p2 as Composer, p3 as Int)
            // 15 -> TabRowDefaults.b(target as TabPosition, p1 as Modifier, p2 as Composer, p3 as Int)
            // 16 -> TextFieldDecoratorModifierNode.h(target as TextFieldDecoratorModifierNode, p1 as Int, p2 as Int, p3 as Boolean)
            // 17 -> TextFieldImplKt.j(target as () -> Unit, p1 as MeasureScope, p2 as Measurable, p3 as Constraints)
            // 18 -> TextFieldSelectionManager_androidKt.c(target as TextFieldSelectionManager, p1 as Modifier, p2 as Composer, p3 as Int)
            // 19 -> TextFieldSizeKt.b(target as TextStyle, p1 as Modifier, p2 as Composer, p3 as Int)
            7 -> {
                val activity = target as GradientTestActivity
                // The frame only supplies the context. The view is added to the activity's
                // gradient frame.
                val frame = p1 as FrameLayout
                val gradientView = GradientView(frame.context)
                activity.gradientView = gradientView
                activity.binding.testactivityGradientFrame.addView(gradientView)
                // Posting runs the runnable later from the view's queue, after addView has
                // returned, not inside this call.
                gradientView.post { activity.applyOrientation(activity.currentOrientation) }
                Unit
            }
            2 -> {
                val activity = target as BurnInDetectionTestActivity
                activity.onLayoutReady()
                Unit
            }
            else -> {
                val activity = target as TouchScreenTestActivity
                val group: ViewGroup = p1 as FrameLayout
                val width = p2 as Int
                val height = p3 as Int
                // The grid is built once: later calls find a child already in the frame and do
                // nothing. Zero sizes are skipped because zero columns or rows would make the cell
                // size infinite. A width under 10dp still rounds to zero columns.
                if (group.childCount == 0 && width != 0 && height != 0) {
                    val density = activity.resources.displayMetrics.density
                    val widthPx = width.toFloat()
                    val heightPx = height.toFloat()
                    // about one cell per 20dp in each direction
                    val columns = (widthPx / density / 20.0f + 0.5f).toInt()
                    val rows = (heightPx / density / 20.0f + 0.5f).toInt()
                    // For a 1080 by 2220 px frame at density 2.625 there are 21 columns and 42
                    // rows, so cells are about 51.4 by 52.9 px.
                    val cellWidth = widthPx / columns
                    val cellHeight = heightPx / rows
                    // Cells are stored by column first, as cells[column][row]. Each edge is
                    // rounded on its own from the float position, so cell sizes may differ by a
                    // pixel.
                    val cells = Array(columns) { column ->
                        val left = column * cellWidth
                        val right = left + cellWidth
                        Array(rows) { row ->
                            val top = row * cellHeight
                            val cell = TouchCell()
                            cell.rect = Rect(left.roundToInt(), top.roundToInt(), right.roundToInt(), (top + cellHeight).roundToInt())
                            cell
                        }
                    }
                    val gridView = TouchGridView(activity, null, 0)
                    gridView.lastCellIndex = -1
                    gridView.cells = cells
                    gridView.touchedCount = 0
                    // The text size is set on the class, not on this view, so it applies to every
                    // grid. It is 0.4 of the frame height in pixels: 888 px for a 2220 px frame.
                    TouchGridView.textPaint.textSize = 0.4f * heightPx
                    group.removeAllViews()
                    group.addView(gridView)
                }
                Unit
            }
        }
    }
}

// The more-apps row, not compiled:
// @Composable
// private fun MoreAppCardRow(app: MoreAppsEnum) {
//     Row(
//             modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
//             verticalAlignment = Alignment.CenterVertically
//     ) {
//         val iconResId = app.iconResId
//         val titleResId = app.titleResId
//         // The title string also serves as the icon's content description.
//         AsyncImage(
//                 model = iconResId,
//                 contentDescription = stringResource(titleResId),
//                 modifier = Modifier.size(64.dp),
//                 alignment = Alignment.Center,
//                 contentScale = ContentScale.Fit
//         )
//         Spacer(modifier = Modifier.width(16.dp))
//         // The text column gets whatever width is left. On a 360dp row, 32dp of padding, the 64dp
//         // icon and the 16dp spacer leave 248dp.
//         Column(modifier = Modifier.weight(1f)) {
//             Text(
//                     text = stringResource(titleResId),
//                     color = MaterialTheme.colorScheme.onBackground,
//                     style = MaterialTheme.typography.titleMedium
//             )
//             Spacer(modifier = Modifier.height(4.dp))
//             Text(
//                     text = stringResource(app.descriptionResId),
//                     color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.7f),
//                     style = MaterialTheme.typography.bodyMedium
//             )
//         }
//     }
// }

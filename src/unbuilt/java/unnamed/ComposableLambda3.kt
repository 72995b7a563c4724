/*
 * Combines many separate three-argument callbacks in one class. kind selects the body, captured1
 * and captured2 carry the values that body closed over, and p1 to p3 are the call arguments. Kinds
 * 0 and 1 emit composable UI from library data. Kind 2 formats a seek-bar duration, kind 5 builds
 * and shows a screen-DPI measuring dialog, and kinds 6 and 7 unlock a Mutex2. The rest pass their
 * values on to library functions. Every arm casts its values, so a kind paired with values of the
 * wrong types fails with ClassCastException.
 */
package unnamed

import android.content.Context
import android.text.Spannable
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationKt
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuUiKt
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.text.TextFieldPressGestureFilterKt
import androidx.compose.foundation.text.selection.SelectionMagnifierKt
import androidx.compose.material.TabKt
import androidx.compose.material3.SearchBarKt
import androidx.compose.material3.`TabRowKt$ScrollableTabRowImpl$1$scope$1$1`
import androidx.compose.material3.`TabRowKt$TabRowImpl$1$scope$1$1`
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.platform.extensions.SpannableExtensions_androidKt
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import com.norlebex.baseutils.classes.resources.StringResource
import com.norlebex.myaboutlibs.aboutlibraries.LibraryData
import com.melviria.displaytester.R
import com.melviria.displaytester.tests.tabs.basics.dpimeasure.MeasureScreenDPITestActivity
import java.util.Locale
import java.util.Objects
import kotlin.jvm.internal.Ref
import kotlin.text.StringsKt

/**
 * kind is fixed at construction, so a given instance always runs the same body. Every kind from 14
 * upward, and every negative kind, takes the else branch.
 */
class ComposableLambda3(val kind: Int, val captured1: Any?, val captured2: Any?) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {
                val data = captured1 as LibraryData
                val context = captured2 as Context
                val composer = p2 as Composer
                // Unlike kind 1, this body has no skip check, so its column is emitted on every
                // call no matter what the dirty flags say.
                val dirty = p3 as Int
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(68252519, dirty, -1, "com.norlebex.myaboutlibs.aboutlibraries.AboutLibrariesBaseScreen.<anonymous>.<anonymous>.<anonymous> (AboutLibrariesBaseScreen.kt:133)")
                }
                val companion = Modifier.Companion
                val policy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Companion.Start, composer, 0)
                val keyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0)
                // Folds the 64-bit key hash into an Int by XORing its high half into its low half.
                // For example, 0x0000000100000002 becomes 3.
                val hash = (keyHash xor (keyHash ushr 32)).toInt()
                val localMap = composer.currentCompositionLocalMap
                val modifier = ComposedModifierKt.materializeModifier(composer, companion)
                val nodeCompanion = ComposeUiNode.Companion
                val constructor = nodeCompanion.Constructor
                // Emitting a node needs an applier; invalidApplier is called when the composer has
                // none.
                if (composer.applier == null) {
                    ComposablesKt.invalidApplier()
                }
                // During first composition a new layout node is created; during recomposition the
                // existing node is reused.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                // The updater writes the column measure policy, the composition locals, the
                // materialized modifier and the folded key hash onto the node.
                val updater = Updater.constructor_impl(composer)
                NodeUpdates.setMeasurePolicyAndLocals(nodeCompanion, updater, policy, updater, localMap)
                Updater.set_impl_2(updater, modifier, AppHelpers.updateCompositeKeyHash(nodeCompanion, updater, hash, updater))
                // An 8 dp spacer sits above the description, which is padded 24 dp on each side
                // and fills the width.
                SpacerKt.Spacer(SizeKt.height_3ABfNKs(companion, Dp.constructor_impl(8.0f)), composer, 6)
                val modifier1 = SizeKt.`fillMaxWidth$default`(PaddingKt.`padding_VpY3zN4$default`(companion, Dp.constructor_impl(24.0f), 0.0f, 2, null), 0.0f, 1, null)
                TextKt.Text_Nvy7gAk(data.description.getString(context), modifier1, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 262140)
                // Closes the node opened by startReusableNode; the spacer and text emitted in
                // between become its children.
                composer.endNode()
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                Unit
            }
            1 -> {
                val resource = captured1 as StringResource
                val context = captured2 as Context
                val composer = p2 as Composer
                val dirty = p3 as Int
                // The body runs when (dirty and 0x11) differs from 16, as with dirty 17 or 1. When
                // it equals 16, as with dirty 16, the composer decides whether to run the body or
                // skip it.
                if (composer.shouldExecute((dirty and 0x11) != 16, dirty and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1843247423, dirty, -1, "com.norlebex.myaboutlibs.aboutlibraries.AboutLibrariesBaseScreen.<anonymous>.<anonymous> (AboutLibrariesBaseScreen.kt:149)")
                    }
                    TextKt.Text_Nvy7gAk(resource.getString(context), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    // Skipping leaves the text emitted earlier in place.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val seconds = captured1 as Ref.IntRef
                val binding = captured2 as GammaBinding
                val progress = p2 as Int
                // Each seek bar step is 20 seconds, shown as m:ss
                val total = (progress + 1) * 20
                // Writes the total into the IntRef shared with the code that built this lambda.
                seconds.element = total
                val label: TextView = binding.valueText as AppCompatTextView
                val minutes = total / 60
                label.text = minutes.toString() + ":" + StringsKt.D(2, (total - minutes * 60).toString())
                Unit
            }
            // Kinds 3, 4 and 8 through 13, and the else branch, only cast their captured values
            // and arguments and hand them to library functions.
            3 -> ContextMenuUiKt.e(captured1 as Function1<*, *>, captured2 as ContextMenuColors, p1 as ColumnScope, p2 as Composer, p3 as Int)
            4 -> IndicationKt.b(captured1 as Indication, captured2 as InteractionSource, p1 as Modifier, p2 as Composer, p3 as Int)
            5 -> {
                val container = captured1 as FrameLayout
                val activity = captured2 as MeasureScreenDPITestActivity
                // The measuring view is created, stored on the activity and added to the container
                // before the dialog is built.
                val measureView = DpiMeasureView(Objects.requireNonNull(container.context))
                activity.measureView = measureView
                measureView.setMeasuredInInch(true)
                container.addView(measureView)
                val builder = AlertDialog.Builder(activity)
                builder.setCustomTitle(null)
                builder.setCancelable(true)
                // The buttons and the cancel action report back to the activity through listener
                // objects built from the activity and a number.
                builder.setPositiveButton(android.R.string.ok, DpiDialogButtonListener(activity, 0))
                builder.setNegativeButton(android.R.string.cancel, DpiDialogButtonListener(activity, 1))
                builder.setOnCancelListener(DialogCancelListener(activity, 1))
                // Inflated against the dialog root if the activity has one, without attaching to
                // it, so the builder can take the view as its content.
                val dialogView = activity.layoutInflater.inflate(
                    R.layout.dialog_measurescreendpi,
                    activity.findViewById<ViewGroup>(R.id.dialog_measurescreendpi_root),
                    false
                )
                val checkBox = dialogView.findViewById<View>(R.id.dialog_measurescreendpi_checkbox_inch) as CheckBox
                checkBox.setOnCheckedChangeListener(CheckedChangeListener(activity, 1))
                // Countries that use inches by default
                val inchCountries = setOf("US", "LR", "MM")
                // Uses Locale.ROOT so the uppercasing does not depend on the default locale's own
                // case rules. A US default checks the box, while a DE default leaves it unchecked.
                val country = Locale.getDefault().country.uppercase(Locale.ROOT)
                checkBox.isChecked = inchCountries.contains(country)
                builder.setView(dialogView)
                val dialog = builder.create()
                // The dialog is stored on the activity before it is shown.
                activity.dialog = dialog
                dialog.show()
                Unit
            }
            6 -> {
                val mutex = captured1 as Mutex2
                // Unlocks using the owner object captured when the lambda was created.
                mutex.unlock(captured2)
                Unit
            }
            7 -> {
                val mutex = captured1 as Mutex2
                val waiter = captured2 as MutexWaiter
                val owner = waiter.owner
                // First records the waiter's owner as the mutex owner, then unlocks using that
                // same owner.
                Mutex2.ownerUpdater.set(mutex, owner)
                mutex.unlock(owner)
                Unit
            }
            8 -> SearchBarKt.m(captured1 as Density, captured2 as Animatable<*, *>, p1 as Path, p2 as Size, p3 as LayoutDirection)
            9 -> SelectionMagnifierKt.a(captured1 as Function0<*>, captured2 as Function1<*, *>, p1 as Modifier, p2 as Composer, p3 as Int)
            10 -> SpannableExtensions_androidKt.a(captured1 as Spannable, captured2 as Function4<*, *, *, *, *>, p1 as SpanStyle, p2 as Int, p3 as Int)
            11 -> TabKt.b(captured1 as Function2<*, *, *>, captured2 as Function2<*, *, *>, p1 as ColumnScope, p2 as Composer, p3 as Int)
            12 -> `TabRowKt$ScrollableTabRowImpl$1$scope$1$1`.a(
                captured1 as Function4<*, *, *, *, *>,
                captured2 as `TabRowKt$ScrollableTabRowImpl$1$scope$1$1`,
                p1 as MeasureScope,
                p2 as Measurable,
                p3 as Constraints
            )
            13 -> `TabRowKt$TabRowImpl$1$scope$1$1`.a(
                captured1 as Function4<*, *, *, *, *>,
                captured2 as `TabRowKt$TabRowImpl$1$scope$1$1`,
                p1 as MeasureScope,
                p2 as Measurable,
                p3 as Constraints
            )
            else -> TextFieldPressGestureFilterKt.b(captured1 as Function1<*, *>, captured2 as MutableInteractionSource, p1 as Modifier, p2 as Composer, p3 as Int)
        }
    }
}

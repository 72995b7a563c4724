/*
 * Function object that stores an index and two captured values, then on each call with one
 * argument o runs the body chosen by that index. Most bodies cast arg1, arg2 and o to fixed types,
 * pass them to a library helper and return whatever the helper returns. Branch 0 builds a feedback
 * email and branch 28 removes a posted runnable, and both return Unit. Nothing checks that the
 * captured values match the chosen index, so a wrong pairing shows up only as a failed cast when
 * invoke runs.
 */
package unnamed

import android.os.Build
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.foundation.BorderModifierNode
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.FocusableNode
import androidx.compose.foundation.GestureConnection
import androidx.compose.foundation.contextmenu.ContextMenuAreaKt
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.lazy.layout.AwaitFirstLayoutModifier
import androidx.compose.foundation.text.BasicSecureTextField_androidKt
import androidx.compose.foundation.text.`BasicSecureTextField_androidKt$platformAllowsRevealLastTyped$settingsObserver$1$1`
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.foundation.text.ClickableTextKt
import androidx.compose.foundation.text.ContentResolverForSecureTextField
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.material.BackdropScaffoldKt
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.BottomSheetScaffoldKt
import androidx.compose.material.BottomSheetState
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerKt
import androidx.compose.material3.DateRangePickerDefaults
import androidx.compose.material3.DefaultModalWideNavigationRailOverride
import androidx.compose.material3.IndicatorLineNode
import androidx.compose.material3.SelectedRangeInfo
import androidx.compose.material3.SheetState
import androidx.compose.material3.TooltipState
import androidx.compose.material3.internal.BasicTooltipKt
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.input.indirect.IndirectPointerInputChange
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.spatial.RelativeLayoutBounds
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.TextFieldValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.window.embedding.EmbeddingCompat
import androidx.window.embedding.EmbeddingInterfaceCompat
import androidx.work.impl.model.Dependency
import androidx.work.impl.model.DependencyDao_Impl
import com.melviria.displaytester.R
import kotlinx.coroutines.CoroutineScope
import java.io.Serializable
import kotlin.jvm.internal.Ref

// Shared one-argument function that runs one of several bodies, chosen by index.
class MultiLambda
/**
 * Stores the three values unchanged, and every later call reuses these same captured arg1 and arg2
 * references.
 */
constructor(
    @JvmField val index: Int,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
) : (Any?) -> Any? {
    // o is the call-time argument: depending on the index it is a scope, a draw scope, a state
    // value or a nullable Throwable. Branches 0 and 28 ignore it.
    override fun invoke(o: Any?): Any? {
        // Indices 0 to 28 each have their own body, and any other value, including negatives and
        // 29 upward, runs the final else body with IndicatorLineNode.b.
        return when (index) {
            0 -> {
                // Branch 0 needs arg1 to be an AboutFragment and arg2 a non-null String, otherwise
                // the cast throws before any email work starts.
                val fragment: Fragment = this.arg1 as AboutFragment
                val uniqueId = this.arg2 as String
                // A null result from validActivityOrNull skips the email entirely, and the branch
                // still returns Unit.
                val activity = ActivityUtils.validActivityOrNull(fragment.activity) as FragmentActivity?
                if (activity != null) {
                    // Sends to a single recipient read from a string resource, passes uniqueId
                    // through, and builds the body by filling the format string's placeholders in
                    // order with Build.MODEL and then Build.VERSION.RELEASE.
                    AppUtils.sendFeedbackEmail(
                        activity,
                        arrayOf(activity.getString(R.string.norlebex_email)),
                        uniqueId,
                        String.format(
                            activity.getString(R.string.about_gmail_text),
                            *arrayOf<Any>(Build.MODEL, Build.VERSION.RELEASE)
                        )
                    )
                }

                Unit
            }
            // Branches 1, 13 and 26 cast o to a nullable Throwable, so a null argument passes
            // through, but any non-Throwable value fails the cast.
            1 -> AbstractClickableNode.c(
                this.arg1 as MutableInteractionSource,
                this.arg2 as PressInteraction.Cancel,
                o as Throwable?,
            )
            // Branches 2 and 21 pass arg2 before arg1. With the secondary constructor, arg2 is its
            // String and arg1 its Serializable, so MultiLambda(s, arr, 2) ends up calling g(s,
            // arr, o).
            2 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.g(
                this.arg2 as String, this.arg1 as Array<Any?>, o as SupportSQLiteDatabase
            )
            3 -> AwaitFirstLayoutModifier.Node.a(
                this.arg1 as AwaitFirstLayoutModifier.Node,
                this.arg2 as AwaitFirstLayoutModifier,
                o as RelativeLayoutBounds
            )
            // Branch 4 reorders its arguments: the call-time placement scope goes first, followed
            // by the captured placeable and list. The list cast checks only that the value is an
            // ArrayList, not its element type.
            4 -> {
                val placeable = this.arg1 as Placeable
                val list = this.arg2 as ArrayList<*>
                BackdropScaffoldKt.C(
                    o as Placeable.PlacementScope,
                    placeable,
                    list
                )
            }
            5 -> BackdropScaffoldKt.z(
                this.arg1 as BackdropScaffoldState,
                this.arg2 as CoroutineScope,
                o as SemanticsPropertyReceiver
            )
            6 -> BasicSecureTextField_androidKt.a(
                this.arg1 as ContentResolverForSecureTextField,
                this.arg2 as `BasicSecureTextField_androidKt$platformAllowsRevealLastTyped$settingsObserver$1$1`,
                o as DisposableEffectScope,
            )
            // The Function1<*, *> casts in branches 7, 16 and 27 confirm only that the value is a
            // one-argument function, because its parameter and return types are erased and
            // unchecked at runtime.
            7 -> BasicTextFieldKt.x(
                this.arg1 as TextFieldValue,
                this.arg2 as Function1<*, *>,
                o as TextFieldValue,
            )
            8 -> BasicTooltipKt.e(
                this.arg1 as CoroutineScope,
                this.arg2 as TooltipState,
                o as FocusState,
            )
            // Branches 9, 10, 18 and 20 and the else body need o to be a ContentDrawScope and cast
            // it without a null check.
            9 -> BorderModifierNode.a(
                this.arg1 as Path,
                this.arg2 as Brush,
                o as ContentDrawScope,
            )
            10 -> BorderModifierNode.e(
                this.arg1 as Outline.Generic,
                this.arg2 as Brush,
                o as ContentDrawScope,
            )
            11 -> BottomSheetScaffoldKt.m(
                this.arg1 as BottomSheetState,
                this.arg2 as CoroutineScope,
                o as SemanticsPropertyReceiver,
            )
            // This is the material3 BottomSheetScaffoldKt, fully qualified because the imported
            // name is the material one used by branch 11. Branches 12 and 22 cast o to Float, so
            // null or a boxed number of another type, such as Double, fails the cast.
            12 -> androidx.compose.material3.BottomSheetScaffoldKt.i(
                this.arg1 as CoroutineScope,
                this.arg2 as SheetState,
                o as Float,
            )
            13 -> BringIntoViewRequestPriorityQueue.a(
                this.arg1 as BringIntoViewRequestPriorityQueue,
                this.arg2 as ContentInViewNode.Request,
                o as Throwable?,
            )
            // Branches 14 and 15 differ only in the change type held in arg1. Both reuse the same
            // Ref.BooleanRef from arg2, so any change to its element stays visible to every later
            // call of this object.
            14 -> ClickableKt.a(
                this.arg1 as IndirectPointerInputChange,
                this.arg2 as Ref.BooleanRef,
                o as GestureConnection,
            )
            15 -> ClickableKt.f(
                this.arg1 as PointerInputChange,
                this.arg2 as Ref.BooleanRef,
                o as GestureConnection,
            )
            16 -> ClickableTextKt.c(
                this.arg1 as MutableState<*>,
                this.arg2 as Function1<*, *>,
                o as TextLayoutResult,
            )
            17 -> ContextMenuAreaKt.c(
                this.arg1 as Function0<*>,
                this.arg2 as ContextMenuState,
                o as Offset,
            )
            18 -> CoreTextFieldKt.m(
                this.arg1 as LegacyTextFieldState,
                this.arg2 as Brush,
                o as ContentDrawScope,
            )
            19 -> CoreTextFieldSemanticsModifierNode.b(
                this.arg1 as CoreTextFieldSemanticsModifierNode,
                this.arg2 as SemanticsPropertyReceiver,
                o as AnnotatedString,
            )
            20 -> DatePickerKt.A(
                this.arg1 as SelectedRangeInfo,
                this.arg2 as DatePickerColors,
                o as ContentDrawScope,
            )
            // As in branch 2, arg2 goes first, so the two Strings reach the helper in the reverse
            // of their field order.
            21 -> DateRangePickerDefaults.d(
                this.arg2 as String,
                this.arg1 as String,
                o as SemanticsPropertyReceiver,
            )
            22 -> DefaultModalWideNavigationRailOverride.c(
                this.arg1 as CoroutineScope,
                this.arg2 as Animatable<*, *>,
                o as Float,
            )
            23 -> DependencyDao_Impl.b(
                this.arg1 as DependencyDao_Impl,
                this.arg2 as Dependency,
                o as SQLiteConnection,
            )
            24 -> EditProcessor.a(
                this.arg1 as EditCommand,
                this.arg2 as EditProcessor,
                o as EditCommand,
            )
            // o is cast to a star-projected List, so the element type is not checked here.
            25 -> EmbeddingCompat.a(
                this.arg1 as EmbeddingInterfaceCompat.EmbeddingCallbackInterface,
                this.arg2 as EmbeddingCompat,
                o as List<*>,
            )
            26 -> FocusableNode.a(
                this.arg1 as MutableInteractionSource,
                this.arg2 as Interaction,
                o as Throwable?,
            )
            27 -> FontFamilyResolverImpl.c(
                this.arg1 as FontFamilyResolverImpl,
                this.arg2 as TypefaceRequest,
                o as Function1<*, *>,
            )
            // Branch 28 ignores o: it asks target.handler to remove callbacks for the captured
            // MultiTaskRunnable and returns Unit.
            28 -> run {
                val target = this.arg1 as CoroutineTarget
                target.handler.removeCallbacks(this.arg2 as MultiTaskRunnable)
                Unit
            }
            else -> IndicatorLineNode.b(
                this.arg1 as Path,
                this.arg2 as IndicatorLineNode,
                o as ContentDrawScope
            )
        }
    }

    // Takes its values in the order string, serializable, index, and stores the serializable as
    // arg1 and the string as arg2. For example, MultiLambda("x", v, 21) builds the same fields as
    // MultiLambda(21, v, "x").
    constructor(s: String, serializable: Serializable, i: Int) : this(i, serializable, s) {

    }
}

/*
 * Maps one input value to one output, choosing the mapping by the type fixed at construction.
 * Types 0 to 2 ignore the argument and return a fixed log message. Types 3 to 12, 14 to 20 and 22
 * onward, default included, cast the argument to what the chosen library function takes and return
 * that function's result. Type 13 filters a coroutine context element, and 21 builds a ThemeColors
 * copy. The caller must pair each type with an argument of the matching kind, or the cast throws
 * ClassCastException.
 */
package unnamed;

import android.view.View;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.text.ClickableTextKt;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.CoreTextFieldKt$CoreTextField$8$1$1$2;
import androidx.compose.foundation.text.input.internal.ComposeInputMethodManager_androidKt;
import androidx.compose.material.ChipKt;
import androidx.compose.material.DismissState;
import androidx.compose.material.DismissValue;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DateRangePickerKt;
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.internal.ChildParentSemanticsKt;
import androidx.compose.material3.internal.ChildSemanticsNode;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.lifecycle.viewmodel.CreationExtrasKt;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.work.Data;

import com.norlebex.baseutils.classes.resources.ColorHelper;
import com.norlebex.mycomposelib.theme.ThemeColors;

import java.util.Map;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class LogErrorAction implements Function1 {
    /**
     * Any value outside 0 to 28 takes the default branch; 29 or -1, for example, both call
     * DragGestureDetectorKt.m with the argument cast to PointerInputChange.
     */
    public final int type;

    public LogErrorAction(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.type) {
            case 0:
                // Cases 0 to 2 never read value, so any argument, null included, gets the message.
                return "Cast executor task failed";
            case 1:
                return "publish threw";
            case 2:
                return "Session disconnected before media load";
            case 3:
                return ChildParentSemanticsKt.a((SemanticsPropertyReceiver) value);
            case 4:
                return ChildSemanticsNode.b((TraversableNode) value);
            case 5:
                return ChipKt.f((SemanticsPropertyReceiver) value);
            case 6:
                return androidx.compose.material3.ChipKt.f((SemanticsPropertyReceiver) value);
            case 7:
                return androidx.compose.material3.ChipKt.p((SemanticsPropertyReceiver) value);
            case 8:
                return ChipKt.j((SemanticsPropertyReceiver) value);
            case 9:
                return ClickableTextKt.a((TextLayoutResult) value);
            case 10:
                return ComposeInputMethodManager_androidKt.a((View) value);
            case 11:
                return CoreTextFieldKt.r((TextLayoutResult) value);
            case 12:
                return CoreTextFieldKt$CoreTextField$8$1$1$2.a((Placeable.PlacementScope) value);
            case 13:
                CoroutineContext.Element element = (CoroutineContext.Element) value;
                // Returns the element cast to DispatcherElement when it is one and null for any
                // other element. A null value also yields null, since instanceof is false for
                // null.
                return element instanceof DispatcherElement ? (DispatcherElement) element : null;
            case 14:
                return CreationExtrasKt.a((MutableCreationExtras) value);
            case 15:
                return Data.a((Map.Entry) value);
            case 16:
                return DatePickerKt.a((Integer) value);
            case 17:
                return DatePickerKt.k((Integer) value);
            case 18:
                return DatePickerKt.y((SemanticsPropertyReceiver) value);
            case 19:
                return DatePickerKt.d((SemanticsPropertyReceiver) value);
            case 20:
                return DateRangePickerKt.g((SemanticsPropertyReceiver) value);
            case 21:
                ThemeColors colors = (ThemeColors) value;
                // Returns ThemeColors.copy of the argument with null, three colors from
                // ColorHelper.fromArgb on one shared constant, and a fixed int. A value that is
                // not a ThemeColors throws ClassCastException first.
                return ThemeColors.copy(colors, null, ColorHelper.fromArgb(4294967295L),
                        ColorHelper.fromArgb(4294967295L), ColorHelper.fromArgb(4294967295L), -172033);
            case 22:
                return DefaultSingleRowTopAppBarOverride.d((SemanticsPropertyReceiver) value);
            case 23:
                return DefaultTwoRowsTopAppBarOverride.d((SemanticsPropertyReceiver) value);
            case 24:
                return DismissState.e((DismissValue) value);
            case 25:
                // Cases 25 to 28 all take an Offset and differ only in which DragGestureDetectorKt
                // function runs.
                return DragGestureDetectorKt.r((Offset) value);
            case 26:
                return DragGestureDetectorKt.q((Offset) value);
            case 27:
                return DragGestureDetectorKt.g((Offset) value);
            case 28:
                return DragGestureDetectorKt.j((Offset) value);
            default:
                return DragGestureDetectorKt.m((PointerInputChange) value);
        }
    }
}
